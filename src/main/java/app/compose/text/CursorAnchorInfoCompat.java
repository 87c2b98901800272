/*
 * Adds the left, top, right and bottom bounds of one visible line to a cursor anchor info builder.
 */
package app.compose.text;

import android.view.inputmethod.CursorAnchorInfo;

public final class CursorAnchorInfoCompat {

   public static void addLineBounds(CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
      builder.addVisibleLineBounds(left, top, right, bottom);
   }
}
