/*
 * Hit-testing and character helpers for text fields. Points and ranges are packed into longs, with
 * x or the range start in the high 32 bits and y or the range end in the low 32 bits. Window
 * positions are converted to the layout's local space through the state's coordinates. They are
 * then matched to lines by findLineForOffset, which allows a touch slop around each line. The
 * character tests classify code points for word-based gesture handling.
 */
package app.compose.text;

import compose.FlowBuilders;

import uiplatform.TouchConfig;

import textfield.LayoutResultHolder;
import textfield.TextFieldLayoutState;

import android.graphics.PointF;

import geometry.BoundsRect;
import geometry.Offsets;

import layout.Coordinates;

import selection.InclusionStrategy;

import textlayout.InclusionStrategies;
import textlayout.LayoutResult;
import textlayout.ParagraphLayout;
import textlayout.TextRanges;

public final class TextLayoutUtils {


   /**
    * Returns -1 when there is no layout result or no coordinates, or when the point lies outside
    * every line by more than the slop.
    */
   public static final int getOffsetForPosition(TextFieldLayoutState state, long position, TouchConfig options) {
      LayoutResultHolder layoutResult = state.layoutResult();
      int result = -1;
      if (layoutResult != null) {
         ParagraphLayout paragraphs = layoutResult.value.paragraphs;
         Coordinates layoutCoordinates = state.coordinates();
         if (layoutCoordinates != null) {
            long localPosition = layoutCoordinates.windowToLocal(position);
            int line = findLineForOffset(paragraphs, localPosition, options);
            if (line != -1) {
               float lineBottom = paragraphs.lineBottom(line);
               // Se busca el offset a la altura media de la línea
               result = paragraphs.offsetForPosition(Offsets.copy(localPosition, (paragraphs.lineTop(line) + lineBottom) / 2.0F, 1));
            }
         }
      }

      return result;
   }

   /**
    * Returns the empty range if either bounds rectangle maps to a collapsed range. Otherwise it
    * joins the start of the range under startBounds with the end of the range under endBounds.
    */
   public static final long getSelectionRange(TextFieldLayoutState state, BoundsRect startBounds, BoundsRect endBounds, int offset) {
      long startRange = getCursorRange(state, startBounds, offset);
      long result;
      if (TextRanges.isCollapsed(startRange)) {
         result = TextRanges.ZERO;
      } else {
         long endRange = getCursorRange(state, endBounds, offset);
         if (TextRanges.isCollapsed(endRange)) {
            result = TextRanges.ZERO;
         } else {
            int startIndex = (int)(startRange >> 32);
            int min = Math.min(startIndex, startIndex);
            int endIndex = (int)(endRange & 4294967295L);
            result = FlowBuilders.packRange(min, Math.max(endIndex, endIndex));
         }
      }

      return result;
   }

   /**
    * Reports whether the bidi direction changes at the offset. At a line start or end it compares
    * the paragraph direction with the character's direction; elsewhere it compares the directions
    * of the character at the offset and the one before it.
    */
   public static final boolean isTextBoundary(LayoutResult state, int offset) {
      ParagraphLayout paragraphs = state.paragraphs;
      int line = paragraphs.lineForOffset(offset);
      boolean boundary;
      if (offset != state.lineStart(line) && offset != paragraphs.lineEnd(line, false)) {
         boundary = state.bidiDirection(offset) != state.bidiDirection(offset - 1);
      } else {
         boundary = state.paragraphDirection(offset) != state.bidiDirection(offset);
      }

      return boundary;
   }

   /**
    * Packs the raw float bits of x into the high half and those of y into the low half. The mask
    * stops a negative y's sign extension from overwriting x.
    */
   public static final long packPoint(PointF point) {
      float x = point.x;
      float y = point.y;
      long xBits = (long)Float.floatToRawIntBits(x);
      return xBits << 32 | (long)Float.floatToRawIntBits(y) & 4294967295L;
   }

   /**
    * Returns the line nearest the y coordinate if the point lies within that line's top and bottom
    * widened by the slop, and within 0..width widened by the slop; otherwise it returns -1. With
    * no touch config the slop is 0. For example, with slop 8 and a line spanning 0..20, y 27 is
    * accepted but y 29 is rejected.
    */
   public static final int findLineForOffset(ParagraphLayout layout, long point, TouchConfig options) {
      float slop;
      if (options != null) {
         slop = options.slop();
      } else {
         slop = 0.0F;
      }

      int coordinateBits = (int)(4294967295L & point);
      int line = layout.lineForVertical(Float.intBitsToFloat(coordinateBits));
      if (!(Float.intBitsToFloat(coordinateBits) < layout.lineTop(line) - slop) && !(Float.intBitsToFloat(coordinateBits) > layout.lineBottom(line) + slop)) {
         coordinateBits = (int)(point >> 32);
         if (!(Float.intBitsToFloat(coordinateBits) < -slop) && !(Float.intBitsToFloat(coordinateBits) > layout.width + slop)) {
            return line;
         }
      }

      line = -1;
      return line;
   }

   /**
    * Maps the bounds from window to local space by translating them by the local position of the
    * window origin, then asks the paragraphs for the text range covered under the standard
    * inclusion strategy. Returns the empty range when the layout or the coordinates are missing.
    */
   public static final long getCursorRange(TextFieldLayoutState state, BoundsRect bounds, int offset) {
      InclusionStrategy mode = InclusionStrategies.Defaults.STANDARD;
      LayoutResultHolder layoutResult = state.layoutResult();
      ParagraphLayout paragraphs;
      if (layoutResult != null) {
         paragraphs = layoutResult.value.paragraphs;
      } else {
         paragraphs = null;
      }

      Coordinates coordinates = state.coordinates();
      return paragraphs != null && coordinates != null ? paragraphs.rangeForRect(bounds.translate(coordinates.windowToLocal(0L)), offset, mode) : TextRanges.ZERO;
   }

   public static final boolean isPunctuationChar(int codePoint) {
      int type = Character.getType(codePoint);
      boolean result;
      // These Character types are the dash, start, end, connector, other, initial-quote and
      // final-quote punctuation categories.
      if (type != 23 && type != 20 && type != 22 && type != 30 && type != 29 && type != 24 && type != 21) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   public static final boolean isWhitespaceOrNbsp(int codePoint) {
      boolean result;
      // 160 is the no-break space, which Character.isWhitespace does not count.
      if (!Character.isWhitespace(codePoint) && codePoint != 160) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   /**
    * True only for whitespace or a no-break space that is not a line separator, a paragraph
    * separator or a line feed; every other code point gives false.
    */
   public static final boolean isWordChar(int codePoint) {
      if (isWhitespaceOrNbsp(codePoint)) {
         int type = Character.getType(codePoint);
         boolean lineBreak;
         if (type != 14 && type != 13 && codePoint != 10) {
            lineBreak = false;
         } else {
            lineBreak = true;
         }

         return !lineBreak;
      } else {
         return false;
      }
   }
}
