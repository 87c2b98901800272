/*
 * Renders the content screen for a destination with a back action that pops the nav controller's
 * back stack, using ClickHandler variant 0. The action is remembered and rebuilt only when the
 * controller reports a change or nothing is remembered yet.
 */
package app.navigation2;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import app.compose.NavComposeChecks;
import app.screen.content.ContentScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class TopBarContent implements Function4 {
    public final NavController $navController;

    public TopBarContent(NavController navController) {
        this.$navController = navController;
    }

    @Override
    public final Object invoke(Object $this$composable, Object navBackStackEntry, Object $composer, Object $changed) {
        AnimatedContentScope composable = (AnimatedContentScope) $this$composable;
        NavBackStackEntry it = (NavBackStackEntry) navBackStackEntry;
        Composer composer = (Composer) $composer;
        NavComposeChecks.check((Number) $changed, composable, "$this$composable", it, "it");
        composer.startReplaceableGroup(618807695);
        NavController navController = this.$navController;
        boolean changed = composer.changed(navController);
        Object onBack = composer.rememberedValue();
        if (changed || onBack == Composer.Companion.getEmpty()) {
            // Variant 0 requires the captured object to be a NavController, which this call
            // supplies.
            onBack = new ClickHandler(navController, 0);
            composer.updateRememberedValue(onBack);
        }
        Function0 backAction = (Function0) onBack;
        composer.endReplaceableGroup();
        // Only the back action is supplied. The second parameter is null.
        ContentScreenKt.ContentScreen(backAction, null, composer, 0);
        return Unit.INSTANCE;
    }
}
