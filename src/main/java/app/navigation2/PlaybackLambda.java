/*
 * Runs one of three player or navigation actions by kind: pop the NavHostController's back stack,
 * invoke a wrapped Function0, or skip forward in playback. The skip goes to the Cast receiver when
 * a Cast session is connected and otherwise to the local Media3 player.
 */
package app.navigation2;

import app.player.miniplayer.PlayerViewModel;

public final class PlaybackLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public PlaybackLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((androidx.navigation.NavHostController) this.target).popBackStack();
                return kotlin.Unit.INSTANCE;

            case 1:
                ((kotlin.jvm.functions.Function0) this.target).invoke();
                return kotlin.Unit.INSTANCE;

            default: {
                PlayerViewModel viewModel = (PlayerViewModel) this.target;
                if (!viewModel.castManager.isConnected()) {
                    androidx.media3.common.Player player = viewModel.uiMediaManager.getPlayer();
                    // With no local player, or with the command unavailable, the skip does nothing
                    // and invoke still returns Unit.
                    if (player != null) {
                        // Command 12 must be available before seeking forward locally
                        if (player.isCommandAvailable(12)) {
                            player.seekForward();
                            // Time is polled and state refreshed only after a seek actually
                            // happened.
                            viewModel.pollCurrentTime();
                            viewModel.refreshState();
                            kotlin.Unit unit = kotlin.Unit.INSTANCE;
                        }
                    }
                } else {
                    // Cast session: seek the remote client 15 seconds ahead
                    com.google.android.gms.cast.framework.media.RemoteMediaClient remote = viewModel.castManager.getRemoteClient();
                    if (remote != null) {
                        // The offset is in milliseconds: a position of 60000 becomes 75000; a
                        // missing remote client skips the seek.
                        long pos = remote.getApproximateStreamPosition() + 15000L;
                        com.google.android.gms.cast.MediaSeekOptions seekRequest = new com.google.android.gms.cast.MediaSeekOptions.Builder().setPosition(pos).build();
                        remote.seek(seekRequest);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
