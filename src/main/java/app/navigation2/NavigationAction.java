/*
 * A Function0 with two variants over a NavController. Variant 0 pops the back stack and then turns
 * shuffle back on for a PlayerViewModel. Any other variant navigates to the home route, with
 * navigation options built from a NavBackStackEntry.
 */
package app.navigation2;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import app.navigation.Screen;
import app.player.miniplayer.PlayerViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationAction implements Function0 {
    public final int variant;
    public final NavController $navController;
    /**
     * A PlayerViewModel for variant 0 and a NavBackStackEntry otherwise. A mismatched pair fails
     * its cast in invoke.
     */
    public final Object $settings;

    public NavigationAction(NavController navController, Object settings, int i) {
        this.variant = i;
        this.$navController = navController;
        this.$settings = settings;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.$navController.popBackStack();
                ((PlayerViewModel) this.$settings).setShuffleEnabled(true);
                return Unit.INSTANCE;
            default: {
                String route = Screen.Home.route;
                // The options builder is given the entry and variant 0. The controller then
                // applies it to this navigation.
                NavigateOrSemanticsFunction $this$navigate = new NavigateOrSemanticsFunction((NavBackStackEntry) this.$settings, 0);
                this.$navController.navigate(route, (kotlin.jvm.functions.Function1) $this$navigate);
                return Unit.INSTANCE;
            }
        }
    }
}
