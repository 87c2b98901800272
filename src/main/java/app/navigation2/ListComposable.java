/*
 * Destination content that shows the settings screen with two callbacks, each kept in its own
 * replaceable group. The back callback pops the controller's back stack and depends only on the
 * controller. The item callback is a SettingsItemLambda built from the controller and the back
 * stack entry, and it is rebuilt when either of them changes.
 */
package app.navigation2;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.compose.animation.AnimatedContentScope;
import app.compose.NavComposeChecks;
import settings2.SettingsScreenKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class ListComposable implements Function4 {
    public final NavController navigator;

    public ListComposable(NavController navigator) {
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object scope, Object backStackEntry, Object composerObject, Object changed) {
        AnimatedContentScope scrollSpec = (AnimatedContentScope) scope;
        NavBackStackEntry entry = (NavBackStackEntry) backStackEntry;
        Composer composer = (Composer) composerObject;
        NavComposeChecks.check((Number) changed, scrollSpec, "$this$composable", entry, "navBackStackEntry");
        composer.startReplaceableGroup(618854543);
        NavController navController = this.navigator;
        boolean dirty = composer.changed(navController);
        Object onBackValue = composer.rememberedValue();
        Function0 onBack;
        if (dirty || onBackValue == Composer.Companion.getEmpty()) {
            // NavigatorPopAction pops the back stack for every index, so 0 here only selects a
            // branch.
            onBackValue = new NavigatorPopAction(navController, 0);
            composer.updateRememberedValue(onBackValue);
        }

        onBack = (Function0) onBackValue;
        // The first group closes before the second opens. Keeping each remembered value in its own
        // keyed group stops one callback's slot from being read as the other's.
        composer.endReplaceableGroup(); composer.startReplaceableGroup(618859762); dirty = composer.changed(navController);
        dirty |= composer.changed(entry);
        Object onItemValue = composer.rememberedValue();
        Function1 onItem;
        // Rebuilt on first composition or when the controller or the entry changed since the last
        // pass.
        if (dirty || onItemValue == Composer.Companion.getEmpty()) {
            onItemValue = new SettingsItemLambda(navController, entry);
            composer.updateRememberedValue(onItemValue);
        }

        onItem = (Function1) onItemValue;
        composer.endReplaceableGroup();
        SettingsScreenKt.SettingsScreen(null, onBack, onItem, null, composer, 0, 9);
        return Unit.INSTANCE;
    }
}
