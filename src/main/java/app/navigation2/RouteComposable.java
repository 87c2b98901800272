/*
 * Renders one of two module screens for a destination, chosen by variant: 0 shows the video module
 * content, and any other value shows the app.home5 home screen. Both branches follow the same
 * steps. Each reads the Compose arguments, remembers an event handler tied to the config manager
 * and controller, remembers a setup handler tied to the controller, and passes both to its screen.
 * The variant is passed on as 0 or 1 to both handler constructors, so each screen gets handlers
 * set up for its branch.
 */
package app.navigation2;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import app.appconfig.AppConfigManager;
import app.compose.NavComposeChecks;
import app.home5.HomeScreenKt;
import feature.home.ui.VideoModuleScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class RouteComposable implements Function4 {
    public final int variant;
    /**
     * Captured only by the event handler. A change to it recreates that handler but leaves the
     * setup handler as it is.
     */
    public final AppConfigManager $state;
    public final NavController $navController;

    public RouteComposable(AppConfigManager appConfigManager, NavController navController, int i) {
        this.variant = i;
        this.$state = appConfigManager;
        this.$navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0: {
                AnimatedContentScope composable = (AnimatedContentScope) obj;
                NavBackStackEntry it = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                NavComposeChecks.check((Number) obj4, composable, "$this$composable", it, "it");
                composer.startReplaceableGroup(618652222);
                AppConfigManager state = this.$state;
                boolean stateChanged = composer.changed(state);
                NavController navController = this.$navController;
                // Both changed calls always run because of the non-short-circuit or. This keeps
                // the composer's slot order stable between passes.
                boolean changed = stateChanged | composer.changed(navController);
                // Remembered callbacks are rebuilt only when their inputs change.
                Object onEvent = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (changed || onEvent == empty) {
                    // Built with variant 0 to match the video branch. The default branch passes 1.
                    onEvent = new SectionEventSwitchFunction(state, navController, 0);
                    composer.updateRememberedValue(onEvent);
                }
                Function2 eventHandler = (Function2) onEvent;
                composer.endReplaceableGroup(); composer.startReplaceableGroup(618666401); boolean navChanged = composer.changed(navController);
                Object onSetup = composer.rememberedValue();
                // Rebuilt only when the controller changes, because the config manager is not
                // among its inputs.
                if (navChanged || onSetup == empty) {
                    onSetup = new ModuleSetupSwitchFunction(navController, 0);
                    composer.updateRememberedValue(onSetup);
                }
                Function2 setupHandler = (Function2) onSetup;
                composer.endReplaceableGroup();
                // The two handlers fill the first two parameters. The nulls and the trailing 0 and
                // 12 are passed as given.
                VideoModuleScreen.VideoModuleContent(eventHandler, setupHandler, null, null, composer, 0, 12);
                return Unit.INSTANCE;
            }
            default: {
                AnimatedContentScope composable2 = (AnimatedContentScope) obj;
                NavBackStackEntry it2 = (NavBackStackEntry) obj2;
                Composer composer2 = (Composer) obj3;
                NavComposeChecks.check((Number) obj4, composable2, "$this$composable", it2, "it");
                // Uses the same remember steps as variant 0, but under its own group keys, so the
                // two branches keep separate remembered slots.
                composer2.startReplaceableGroup(619162142);
                AppConfigManager state = this.$state;
                boolean stateChanged = composer2.changed(state);
                NavController navController = this.$navController;
                boolean changed = stateChanged | composer2.changed(navController);
                Object onEvent = composer2.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (changed || onEvent == empty) {
                    // Variant 1 here for both handlers, matching the home screen branch.
                    onEvent = new SectionEventSwitchFunction(state, navController, 1);
                    composer2.updateRememberedValue(onEvent);
                }
                Function2 eventHandler = (Function2) onEvent;
                composer2.endReplaceableGroup(); composer2.startReplaceableGroup(619176321); boolean navChanged = composer2.changed(navController);
                Object onSetup = composer2.rememberedValue();
                if (navChanged || onSetup == empty) {
                    onSetup = new ModuleSetupSwitchFunction(navController, 1);
                    composer2.updateRememberedValue(onSetup);
                }
                Function2 setupHandler = (Function2) onSetup;
                composer2.endReplaceableGroup();
                // Calls app.home5 HomeScreen, not VideoModuleContent, with the same argument
                // layout as the other branch.
                HomeScreenKt.HomeScreen(eventHandler, setupHandler, null, null, composer2, 0, 12);
                return Unit.INSTANCE;
            }
        }
    }
}
