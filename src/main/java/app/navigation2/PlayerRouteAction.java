/*
 * Player action selected by $id. Id 0 turns shuffle off. Any other id acts on playback: during a
 * cast session it seeks the remote stream back by 15000 ms. Without a cast session it pauses the
 * local controller and then refreshes the view model's time and state.
 */
package app.navigation2;

import app.player.miniplayer.PlayerViewModel;
import app.cast.CastController;
import com.google.android.gms.cast.MediaSeekOptions;
import kotlin.jvm.functions.Function0;
import androidx.media3.session.MediaController;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import kotlin.Unit;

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
        // Only id 0 has its own case; every other id takes the playback path.
        switch (this.$id) {
            case 0:
                playerViewModel.setShuffleEnabled(false);
                return Unit.INSTANCE;
            default:
                CastController castController = playerViewModel.castManager;
                // Connection state decides between the remote client and the local controller; the
                // local branch is never tried while a cast session is connected.
                if (castController.isConnected()) {
                    RemoteMediaClient cast = castController.getRemoteClient();
                    // With a connected session but no remote client, nothing happens and Unit is
                    // returned.
                    if (cast != null) {
                        // Jump 15 seconds back on the cast session
                        long position = cast.getApproximateStreamPosition() - 15000L;
                        // For an approximate position of 40000 ms, the seek target is 25000 ms.
                        cast.seek(new MediaSeekOptions.Builder().setPosition(position).build());
                        return Unit.INSTANCE;
                    }
                } else {
                    MediaController controller = playerViewModel.uiMediaManager.getPlayer();
                    // The local path runs only if a controller exists and reports command 11 as
                    // available; otherwise it returns without acting.
                    if (controller != null && controller.isCommandAvailable(11)) {
                        controller.pause();
                        // After pausing, the current time is polled before the state is refreshed,
                        // so the refreshed state reflects the new position.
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
