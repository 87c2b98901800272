/*
 * Base class for text input sessions that reach the keyboard through the modifier node currently
 * attached to them; subclasses supply startInput.
 */
package app.compose.text;

import checks.Checks;

import uiplatform.KeyboardController;

import edit.TextInputController;

public abstract class TextInputSession implements TextInputController {


   public TextInputModifierNode modifierNode;


   @Override
   public final void hideSoftwareKeyboard() {
      // Hiding or showing is skipped silently when no node is attached or no keyboard controller
      // is available.
      TextInputModifierNode node = this.modifierNode;
      if (node != null) {
         KeyboardController controller = node.getKeyboardController();
         if (controller != null) {
            controller.hide();
         }
      }

   }

   @Override
   public final void showSoftwareKeyboard() {
      TextInputModifierNode node = this.modifierNode;
      if (node != null) {
         KeyboardController controller = node.getKeyboardController();
         if (controller != null) {
            controller.show();
         }
      }

   }

   public abstract void startInput();

   public final void detachNode(TextInputModifierNode node) {
      // Uses identity comparison: a detach from any node other than the registered one fails the
      // check before the field is cleared.
      if (modifierNode != node) {
         Checks.fail("Expected textInputModifierNode to be " + node + " but was " + modifierNode);
      }

      modifierNode = null;
   }
}
