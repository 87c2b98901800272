package app.navigation2;

import androidx.navigation.NavController;
import app.navigation.Screen;
import app.navigation.extensions.NavigationExtensionsKt;
import app.player.miniplayer.PlayerViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Confirm action of the "downloaded" dialog: clears isDownloadedState, which removes the dialog on
 * the next composition, and opens the downloaded media screen.
 */
public final class DownloadMediaAction implements Function0 {
    public final NavController navController;
    public final PlayerViewModel viewModel;

    public DownloadMediaAction(NavController navController, PlayerViewModel playerViewModel) {
        this.navController = navController;
        this.viewModel = playerViewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.isDownloadedState().setValue(Boolean.FALSE);
        NavigationExtensionsKt.navigateToScreen(this.navController, Screen.DownloadedMedia);
        return Unit.INSTANCE;
    }
}
