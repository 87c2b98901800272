package app.player;

import player.listen.D_2;

public final class PlayerCommandsWrapper extends x2.q_2 {

    public PlayerCommandsWrapper( D_2 player) {
        super(player);
    }

    @Override
    public final D_2.a_2 J(){
        D_2.a_2 commands = a.J();

        x2.o_2.a_2 playerCommand = new x2.o_2.a_2();

        playerCommand.b(commands.a);
        // Commands that are not offered by this wrapper.
        int[] removedCommands = {7, 6, 9, 8};
        // Drops commands 7, 6, 9 and 8 from the wrapped player's set. Each delete is preceded by a
        // check that the builder's b is false.
        for (int i = 0; i < 4; i++) {
            int command = removedCommands[i];
            A2.a_2.i(!playerCommand.b);
            playerCommand.a.delete(command);
        }
        return new D_2.a_2(playerCommand.d());
    }
}
