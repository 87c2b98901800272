/*
 * Turns handwriting gestures into edit commands sent to a sink. The fallback path commits a
 * gesture's fallback text. performSelectWord takes a packed text range, with start in the high 32
 * bits and end in the low 32 bits, optionally widens it across adjacent characters, and emits one
 * composite command.
 */
package app.compose.text;

import compose.FlowBuilders;

import android.view.inputmethod.HandwritingGesture;

import edit.CommitText;
import edit.DeleteSurroundingText;
import edit.EditCommand;
import edit.SetSelection;

import textlayout.AnnotatedText;
import textlayout.TextRanges;

public final class HandwritingGestures {


   /**
    * Returns 3 when the gesture has no fallback text and commits nothing; otherwise it commits the
    * text and returns 5.
    */
   public static int handleFallbackText(HandwritingGesture gesture, EditCommandSink sink) {
      String fallbackText = gesture.getFallbackText();
      if (fallbackText == null) {
         return 3;
      }
      sink.invoke(new CommitText(fallbackText, 1));
      return 5;
   }

   public static void performSelectWord(long textRangeAsLong, AnnotatedText editable, boolean adjustWhitespace, EditCommandSink sink) {
      if (adjustWhitespace) {
         int end = (int)(4294967295L & textRangeAsLong);
         int start = (int)(textRangeAsLong >> 32);
         // At either edge of the text the neighbour is taken as a line feed (10), for which
         // isWordChar is false but isWhitespaceOrNbsp is true.
         int next = 10;
         int previous;
         if (start > 0) {
            previous = Character.codePointBefore(editable, start);
         } else {
            previous = 10;
         }

         if (end < editable.text.length()) {
            next = Character.codePointAt(editable, end);
         }

         // When the character before the range passes isWordChar and the one after is whitespace
         // or punctuation, start moves back one code point at a time while isWordChar holds,
         // stopping at index 0. For example, start 5 with the characters at 4 and 3 passing and
         // the one at 2 failing ends at 3.
         if (TextLayoutUtils.isWordChar(previous) && (TextLayoutUtils.isWhitespaceOrNbsp(next) || TextLayoutUtils.isPunctuationChar(next))) {
            do {
               start -= Character.charCount(previous);
               if (start == 0) {
                  break;
               }

               previous = Character.codePointBefore(editable, start);
            } while(TextLayoutUtils.isWordChar(previous));

            textRangeAsLong = FlowBuilders.packRange(start, end);
         } else if (TextLayoutUtils.isWordChar(next) && (TextLayoutUtils.isWhitespaceOrNbsp(previous) || TextLayoutUtils.isPunctuationChar(previous))) {
            while(true) {
               end += Character.charCount(next);
               if (end == editable.text.length()) {
                  break;
               }

               next = Character.codePointAt(editable, end);
               if (!TextLayoutUtils.isWordChar(next)) {
                  break;
               }
            }

            textRangeAsLong = FlowBuilders.packRange(start, end);
         }
      }

      // Both selection ends come from the low 32 bits, so the cursor collapses at the range end.
      // The delete then removes TextRanges.length characters before it; for example, range 3..7
      // puts the cursor at 7 and deletes backwards from there.
      SetSelection selection = new SetSelection((int)(4294967295L & textRangeAsLong), (int)(4294967295L & textRangeAsLong));
      int length = TextRanges.length(textRangeAsLong);
      sink.invoke(
         new CompositeEditCommand(
            new EditCommand[]{selection, new DeleteSurroundingText(length, 0)}
         )
      );
   }
}
