/*
 * Restart lambda that calls AppNavigation again with all six captured values. A restart of that
 * scope therefore redraws it with the same player, analytics, config, selected link, callback and
 * controller.
 */
package app.navigation2;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;
import app.appconfig.AppConfigManager;
import app.auto.AnalyticsManager;
import androidx.compose.runtime.RecomposeScopeImplKt;
import deeplink.ContentLink;
import app.player.miniplayer.PlayerViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenWithArgs implements Function2 {
    public final PlayerViewModel $settings;
    public final AnalyticsManager $analytics;
    public final AppConfigManager $state;
    public final ContentLink $selected;
    public final Function0 $onNavigate;
    public final NavController $navController;

    public ScreenWithArgs(PlayerViewModel playerViewModel, AnalyticsManager analyticsManager, AppConfigManager appConfigManager, ContentLink selected, Function0 function0, NavController navController, int i) {
        this.$settings = playerViewModel;
        this.$analytics = analyticsManager;
        this.$state = appConfigManager;
        this.$selected = selected;
        this.$onNavigate = function0;
        this.$navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags are computed from the constant 9. The incoming integer is unboxed but not
        // otherwise used.
        int flags = RecomposeScopeImplKt.updateChangedFlags(9);
        PlayerViewModel settings = this.$settings;
        AnalyticsManager analytics = this.$analytics;
        Function0 onNavigate = this.$onNavigate;
        NavController navController = this.$navController;
        // The controller is cast to NavHostController, so any other NavController type fails here.
        // The trailing 0 is passed as given.
        AppNavigationKt.AppNavigation(settings, analytics, this.$state, this.$selected, onNavigate, (androidx.navigation.NavHostController) navController, $composer, flags, 0);
        return Unit.INSTANCE;
    }
}
