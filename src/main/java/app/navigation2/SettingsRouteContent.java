/*
 * Compose content for two destinations that share one class and differ by variant. Variant 0
 * renders MaintenanceScreenKt.MaintenanceScreen, whose continue action pops the back stack. Any
 * other variant renders ModuleScreenKt.ModuleScreen with an EpisodeNavLambda content callback and
 * a back-stack pop. Every callback depends only on the navigation controller and is remembered in
 * its own replaceable group.
 */
package app.navigation2;

import androidx.navigation.NavController;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import maintenance.MaintenanceScreenKt;
import app.module2.ModuleScreenKt;
import androidx.navigation.NavBackStackEntry;
import app.compose.NavComposeChecks;
import androidx.compose.animation.AnimatedContentScope;
import kotlin.Unit;

public final class SettingsRouteContent implements Function4 {
    public final int variant;
    public final NavController navController;

    public SettingsRouteContent(NavController navController, int i) {
        this.variant = i;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object receiver, Object backStackEntry, Object composerObj, Object changedFlags) {
        AnimatedContentScope scrollSpec = (AnimatedContentScope) receiver;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) backStackEntry;
        Composer composer = (Composer) composerObj;
        // The receiver and back-stack entry are passed with their parameter names to
        // NavComposeChecks.check before the variant is examined.
        NavComposeChecks.check((Number) changedFlags, scrollSpec, "$this$composable", navBackStackEntry, "it");
        // The variant is fixed at construction, so a given instance always composes the same
        // screen; 0 means maintenance, and anything else means the module screen.
        switch (this.variant) {
            case 0:
                // Each variant opens groups with its own keys, so callbacks remembered for one
                // screen are stored apart from those of the other.
                composer.startReplaceableGroup(618923023);
                NavController navController = this.navController;
                boolean invalid = composer.changed(navController);
                Object obj = composer.rememberedValue();
                // The pop action is rebuilt when the controller changes or nothing is remembered
                // yet.
                if (invalid || obj == Composer.Companion.getEmpty()) {
                    // NavigatePopAction variant 0 pops the back stack, so continuing from
                    // maintenance returns to the previous destination.
                    obj = new NavigatePopAction(navController, 0);
                    composer.updateRememberedValue(obj);
                }
                Function0 onContinueClick = (Function0) obj;
                composer.endReplaceableGroup();
                MaintenanceScreenKt.MaintenanceScreen(null, onContinueClick, null, false, null, composer, 0, 29);
                return Unit.INSTANCE;
            default:
                composer.startReplaceableGroup(618432891);
                NavController navController2 = this.navController;
                boolean invalid2 = composer.changed(navController2);
                Object obj2 = composer.rememberedValue();
                if (invalid2 || obj2 == Composer.Companion.getEmpty()) {
                    // The content callback is built from the controller alone and cached until the
                    // controller changes.
                    obj2 = new EpisodeNavLambda(navController2);
                    composer.updateRememberedValue(obj2);
                }
                Function2 content = (Function2) obj2;
                // The first group closes before the second opens, keeping starts and ends paired
                // inside this branch.
                composer.endReplaceableGroup(); composer.startReplaceableGroup(618454479); boolean invalid3 = composer.changed(navController2);
                Object obj3 = composer.rememberedValue();
                if (invalid3 || obj3 == Composer.Companion.getEmpty()) {
                    // Variant 1 also pops the back stack and becomes the module screen's back
                    // action.
                    obj3 = new NavigatePopAction(navController2, 1);
                    composer.updateRememberedValue(obj3);
                }
                composer.endReplaceableGroup();
                ModuleScreenKt.ModuleScreen(content, (Function0) obj3, null, null, composer, 0, 12);
                return Unit.INSTANCE;
        }
    }
}
