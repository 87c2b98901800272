/*
 * Reads the downloaded flag from the player state captured at construction, passes it to the view
 * model's toggleDownload, then runs the follow-up callback.
 */
package app.icons;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.player.miniplayer.PlayerViewModel;

import app.player2.PlayerUiState;

// Toggles the download of the current audio, then runs the follow-up action.
public final class SaveAction implements Function0 {
    public final PlayerViewModel viewModel;
    public final PlayerUiState status;
    public final Function0 onDone;

    public SaveAction(PlayerViewModel viewModel, PlayerUiState status, Function0 onDone) {
        this.viewModel = viewModel;
        this.status = status;
        this.onDone = onDone;
    }

    @Override
    public Object invoke() {
        PlayerViewModel viewModel = this.viewModel;
        PlayerUiState status = this.status;

        // The flag comes from the snapshot captured when this action was built, not from a fresh
        // read of uiState. A download change made after that point is not seen here.
        boolean downloaded = status.isAudioDownloaded();
        viewModel.toggleDownload(downloaded);

        Function0 fun0 = this.onDone;
        // This runs only after toggleDownload returns. If toggleDownload throws, onDone is not
        // run.
        fun0.invoke();

        return Unit.INSTANCE;
    }
}
