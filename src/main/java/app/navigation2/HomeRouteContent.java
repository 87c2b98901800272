/*
 * Compose content for a destination that renders AudioScreenKt.AudioScreen with four callbacks.
 * Each callback is remembered in its own replaceable group, so recompositions reuse the same
 * objects. ModuleDisplayEffect is keyed on both the config manager and the navigation controller.
 * IdNavigationAction, PopBackAction and ShowModuleEffect are keyed only on the controller. The
 * groups open and close in a fixed order, one after another, before the screen call consumes the
 * results.
 */
package app.navigation2;

import app.compose.NavComposeChecks;
import app.appconfig.AppConfigManager;
import androidx.compose.animation.AnimatedContentScope;
import app.audio.ui2.AudioScreenKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import kotlin.Unit;

public final class HomeRouteContent implements Function4 {
    public final NavController navController;
    public final AppConfigManager appConfigManager;

    public HomeRouteContent(AppConfigManager appConfigManager, NavController navController) {
        this.appConfigManager = appConfigManager;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object receiver, Object backStackEntry, Object composerObj, Object changedFlags) {
        AnimatedContentScope scrollSpec = (AnimatedContentScope) receiver;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) backStackEntry;
        Composer composer = (Composer) composerObj;
        // The receiver and back-stack entry are passed, with their parameter names, to
        // NavComposeChecks.check ahead of any composing.
        NavComposeChecks.check((Number) changedFlags, scrollSpec, "$this$composable", navBackStackEntry, "it");
        composer.startReplaceableGroup(618535230);
        AppConfigManager appConfigManager = this.appConfigManager;
        NavController navController = this.navController;
        // Both changed calls always execute because | does not short-circuit, which keeps the
        // composer's recorded comparisons in the same sequence each pass.
        boolean invalid = composer.changed(appConfigManager) | composer.changed(navController);
        Object obj = composer.rememberedValue();
        // The content callback is rebuilt when either input changed or the composer holds no value
        // yet; otherwise the previous instance is reused.
        if (invalid || obj == Composer.Companion.getEmpty()) {
            obj = new ModuleDisplayEffect(appConfigManager, navController);
            composer.updateRememberedValue(obj);
        }
        Function2 content = (Function2) obj;
        composer.endReplaceableGroup(); composer.startReplaceableGroup(618549400); boolean invalid2 = composer.changed(navController);
        Object obj2 = composer.rememberedValue();
        if (invalid2 || obj2 == Composer.Companion.getEmpty()) {
            // Variant 1 of IdNavigationAction is chosen here; the screen receives it as a
            // one-argument callback.
            obj2 = new IdNavigationAction(navController, 1);
            composer.updateRememberedValue(obj2);
        }
        Function1 onId = (Function1) obj2;
        // Each later group depends only on the controller, so replacing the config manager
        // rebuilds just the first callback.
        composer.endReplaceableGroup(); composer.startReplaceableGroup(618566927); boolean invalid3 = composer.changed(navController);
        Object obj3 = composer.rememberedValue();
        if (invalid3 || obj3 == Composer.Companion.getEmpty()) {
            // PopBackAction is also built with variant 1 and becomes the screen's back callback.
            obj3 = new PopBackAction(navController, 1);
            composer.updateRememberedValue(obj3);
        }
        Function0 onNavigateBack = (Function0) obj3;
        composer.endReplaceableGroup(); composer.startReplaceableGroup(618571713); boolean invalid4 = composer.changed(navController);
        Object obj4 = composer.rememberedValue();
        if (invalid4 || obj4 == Composer.Companion.getEmpty()) {
            obj4 = new ShowModuleEffect(navController);
            composer.updateRememberedValue(obj4);
        }
        composer.endReplaceableGroup();
        // The argument order must match the screen's parameters: content, id callback, back
        // callback, then the ShowModuleEffect callback.
        AudioScreenKt.AudioScreen(content, onId, onNavigateBack, (Function2) obj4, null, null, composer, 0);
        return Unit.INSTANCE;
    }
}
