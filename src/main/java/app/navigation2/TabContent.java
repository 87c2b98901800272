/*
 * Renders the tab screen for a destination with two remembered actions, each capturing both the
 * nav controller and the player view model. The first comes from SerialNamesMapSupplier with
 * variant 0. The second is NavigationAction variant 0, which pops the back stack and turns shuffle
 * back on. Each action is recreated when either captured object reports a change, or when its slot
 * is empty.
 */
package app.navigation2;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import app.compose.NavComposeChecks;
import app.player.miniplayer.PlayerViewModel;
import app.tabs.TabScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class TabContent implements Function4 {
    public final NavController $navController;
    public final PlayerViewModel $settings;

    public TabContent(NavController navController, PlayerViewModel settings) {
        this.$navController = navController;
        this.$settings = settings;
    }

    @Override
    public final Object invoke(Object $this$composable, Object it, Object $composer, Object $changed) {
        AnimatedContentScope composable = (AnimatedContentScope) $this$composable;
        NavBackStackEntry entry = (NavBackStackEntry) it;
        Composer composer = (Composer) $composer;
        NavComposeChecks.check((Number) $changed, composable, "$this$composable", entry, "it");
        composer.startReplaceableGroup(618683609);
        NavController navController = this.$navController;
        boolean navChanged = composer.changed(navController);
        PlayerViewModel settings = this.$settings;
        // The controller is checked before the player model, and both checks always run. This
        // keeps the composer's recorded slot order fixed.
        boolean changed = navChanged | composer.changed(settings);
        Object first = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (changed || first == empty) {
            first = new SerialNamesMapSupplier(0, navController, settings);
            composer.updateRememberedValue(first);
        }
        Function0 firstAction = (Function0) first;
        composer.endReplaceableGroup(); composer.startReplaceableGroup(618690425); boolean changed2 = composer.changed(navController) | composer.changed(settings);
        Object second = composer.rememberedValue();
        if (changed2 || second == empty) {
            // Variant 0 expects a PlayerViewModel as its second argument, and this call provides
            // one.
            second = new NavigationAction(navController, settings, 0);
            composer.updateRememberedValue(second);
        }
        Function0 secondAction = (Function0) second;
        composer.endReplaceableGroup();
        // The two actions fill TabScreen's first two parameters. The remaining arguments are
        // passed as given.
        TabScreenKt.TabScreen(firstAction, secondAction, null, null, composer, 0);
        return Unit.INSTANCE;
    }
}
