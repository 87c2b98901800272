/*
 * Wraps a Player and offers the wrapped player's commands minus four fixed ids.
 */
package app.player;

import androidx.media3.common.Player;

public final class PlayerCommandsWrapper extends androidx.media3.common.ForwardingPlayer {

    public PlayerCommandsWrapper( Player player) {
        super(player);
    }

    @Override
    public final Player.Commands getAvailableCommands(){
        // Commands are read from the wrapped player on each call, so the result follows its
        // current state.
        Player.Commands commands = getWrappedPlayer().getAvailableCommands();

        Player.Commands.Builder playerCommand = new Player.Commands.Builder();

        playerCommand.addAll(commands);
        // Commands that are not offered by this wrapper.
        int[] removedCommands = {7, 6, 9, 8};
        // Bound 4 matches removedCommands' length, removing 7, 6, 9 and 8 in turn.
        for (int i = 0; i < 4; i++) {
            int command = removedCommands[i];
            playerCommand.remove(command);
        }
        return playerCommand.build();
    }
}
