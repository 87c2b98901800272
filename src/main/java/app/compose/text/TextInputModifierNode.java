/*
 * Compose modifier node that links a text field's layout and selection to a TextInputSession. On
 * attach it registers itself as the session's node, which the session then uses to reach the
 * keyboard controller. On detach it unregisters through the session, which checks that it is the
 * same node. Placement updates store the node's coordinates in snapshot state.
 */
package app.compose.text;

import checks.Checks;

import node.LocalConsumerNode;
import node.NodeCoordinates;
import node.NodeLocals;
import node.PlacementAwareNode;

import uiplatform.CompositionLocals;
import uiplatform.KeyboardController;
import uiplatform.PlatformInputNode;

import textfield.TextFieldLayoutState;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.ui.Modifier;

import textselection.TextSelectionManager;

public final class TextInputModifierNode extends Modifier.Node implements PlatformInputNode, LocalConsumerNode, PlacementAwareNode {

   public TextInputSession session;
   public TextFieldLayoutState layoutState;
   public TextSelectionManager selectionManager;
   /**
    * Snapshot state holding the latest placement coordinates, null until the first placement.
    * Structural equality means that setting an equal value is not treated as a change.
    */
   public final MutableState pointerState;

   public TextInputModifierNode(TextInputSession session, TextFieldLayoutState layoutState, TextSelectionManager selectionManager) {
      this.session = session;
      this.layoutState = layoutState;
      this.selectionManager = selectionManager;
      this.pointerState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
   }

   @Override
   public final void onAttach() {
      TextInputSession currentSession = this.session;
      // A session serves one node at a time, so a second attach without a detach fails the check.
      if (currentSession.modifierNode != null) {
         Checks.fail("Expected textInputModifierNode to be null");
      }

      currentSession.modifierNode = this;
   }

   @Override
   public final void onDetach() {
      // The session verifies that this node is the registered one before clearing it.
      session.detachNode(this);
   }

   public final KeyboardController getKeyboardController() {
      return (KeyboardController)NodeLocals.currentValueOf(this, CompositionLocals.keyboardController);
   }

   @Override
   public final void onPlaced(NodeCoordinates coordinates) {
      this.pointerState.setValue(coordinates);
   }
}
