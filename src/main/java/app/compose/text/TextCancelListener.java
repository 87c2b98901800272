/*
 * Cancellation listener that, when fired, resets both the selection preview and the deletion
 * preview of the selection manager's layout state to the empty range.
 */
package app.compose.text;

import textfield.TextFieldLayoutState;

import android.os.CancellationSignal;

import textlayout.TextRanges;

import textselection.TextSelectionManager;

public final class TextCancelListener implements CancellationSignal.OnCancelListener {

   public final TextSelectionManager session;

   public TextCancelListener(TextSelectionManager session) {
      this.session = session;
   }

   @Override
   public final void onCancel() {
      TextSelectionManager session = this.session;
      // Does nothing when built with a null manager, and skips each reset whose layout state is
      // null at that moment.
      if (session != null) {
         TextFieldLayoutState layoutState = session.layoutState;
         if (layoutState != null) {
            layoutState.setSelectionPreview(TextRanges.ZERO);
         }

         layoutState = session.layoutState;
         if (layoutState != null) {
            layoutState.setDeletionPreview(TextRanges.ZERO);
         }
      }

   }
}
