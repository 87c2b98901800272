/*
 * Groups several edit commands into one and applies them to the buffer in array order, so each
 * sees the changes made before it.
 */
package app.compose.text;

import edit.EditBuffer;
import edit.EditCommand;

public final class CompositeEditCommand implements EditCommand {

   public final EditCommand[] commands;

   public CompositeEditCommand(EditCommand[] commands) {
      this.commands = commands;
   }

   @Override
   public final void apply(EditBuffer buffer) {
      for(EditCommand command : this.commands) {
         command.apply(buffer);
      }
   }
}
