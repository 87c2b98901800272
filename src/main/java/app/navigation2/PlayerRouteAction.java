package app.navigation2;

import app.player.miniplayer.PlayerViewModel;
import app.cast.CastController;
import castoptions.SeekRequest;
import kotlin.jvm.functions.Function0;
import androidx.media3.session.MediaController;
import serial.codec.CastSession;
import kotlin.Unit;

/**
 * $id selects the action. 0 turns shuffle off, and any other value rewinds or pauses playback.
 */
public final class PlayerRouteAction implements Function0 {
    public final int $id;
    public final PlayerViewModel $viewModel;

    public PlayerRouteAction(PlayerViewModel playerViewModel, int i) {
        this.$id = i;
        this.$viewModel = playerViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PlayerViewModel playerViewModel = this.$viewModel;
        switch (this.$id) {
            case 0:
                playerViewModel.setShuffleEnabled(false);
                return Unit.INSTANCE;
            default:
                CastController castController = playerViewModel.castManager;
                // A connected cast device takes precedence over the local player. If it is
                // connected but has no session, nothing happens.
                if (castController.isConnected()) {
                    CastSession cast = castController.getSession();
                    if (cast != null) {
                        // Jump 15 seconds back on the cast session
                        long position = cast.getPosition() - 15000L;
                        // For example, position 60000 ms seeks to 45000 ms.
                        cast.seek(new SeekRequest(position));
                        return Unit.INSTANCE;
                    }
                } else {
                    MediaController controller = playerViewModel.uiMediaManager.getPlayer();
                    // Without a cast connection, the local player is paused only if it exists and
                    // reports command 11 available. Time and state are then refreshed so the UI
                    // shows the pause.
                    if (controller != null && controller.isCommandAvailable(11)) {
                        controller.pause();
                        playerViewModel.pollCurrentTime();
                        playerViewModel.refreshState();
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
        }
    }
}
