package app.navigation2;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import app.navigation.Screen;
import app.player.miniplayer.PlayerViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The root's effect on each new top entry: on the video route the player's shuffle is off, as
 * when the video screen is opened (DeferredAction), also when it is reached by going back.
 */
public final class VideoPlaybackEffect implements Function2 {
    public final NavController navController;
    public final PlayerViewModel playerViewModel;

    public VideoPlaybackEffect(NavController navController, PlayerViewModel playerViewModel, Continuation<?> continuation) {
        this.navController = navController;
        this.playerViewModel = playerViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        NavBackStackEntry top = this.navController.getCurrentBackStackEntry();
        if (top != null && Screen.Video.route.equals(top.getDestination().getRoute())) {
            this.playerViewModel.setShuffleEnabled(false);
        }
        return Unit.INSTANCE;
    }
}
