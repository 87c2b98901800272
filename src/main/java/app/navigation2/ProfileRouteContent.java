/*
 * Compose content for a destination that renders HomeScreenKt.HomeScreen with three remembered
 * callbacks. SectionPlaybackEffect with variant 1 is keyed on both the config manager and the
 * navigation controller. PlaybackLambda with variant 0, used as the back callback, and
 * RegistrationAction are keyed only on the controller. Each is built inside its own replaceable
 * group and reused on recomposition until a key changes. The groups open and close one after
 * another before the screen call.
 */
package app.navigation2;

import app.compose.NavComposeChecks;
import app.appconfig.AppConfigManager;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import app.video.home.HomeScreenKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import kotlin.Unit;

public final class ProfileRouteContent implements Function4 {
    public final NavController navController;
    public final AppConfigManager appConfigManager;

    public ProfileRouteContent(AppConfigManager appConfigManager, NavController navController) {
        this.appConfigManager = appConfigManager;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object receiver, Object backStackEntry, Object composerObj, Object changedFlags) {
        AnimatedContentScope scrollSpec = (AnimatedContentScope) receiver;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) backStackEntry;
        Composer composer = (Composer) composerObj;
        // Before composing, the receiver and back-stack entry are passed to NavComposeChecks.check
        // with their parameter names.
        NavComposeChecks.check((Number) changedFlags, scrollSpec, "$this$composable", navBackStackEntry, "it");
        composer.startReplaceableGroup(618468926);
        AppConfigManager appConfigManager = this.appConfigManager;
        NavController navController = this.navController;
        // Because | does not short-circuit, both inputs are always compared, keeping the
        // composer's remembered comparisons in order.
        boolean invalid = composer.changed(appConfigManager) | composer.changed(navController);
        Object obj = composer.rememberedValue();
        if (invalid || obj == Composer.Companion.getEmpty()) {
            // Variant 1 picks this destination's behaviour of SectionPlaybackEffect;
            // LoginRouteContent uses variant 0 of the same class.
            obj = new SectionPlaybackEffect(appConfigManager, navController, 1);
            composer.updateRememberedValue(obj);
        }
        Function2 content = (Function2) obj;
        // Changing only the config manager rebuilds the first callback, while this one and the
        // next stay cached.
        composer.endReplaceableGroup(); composer.startReplaceableGroup(618482671); boolean invalid2 = composer.changed(navController);
        Object obj2 = composer.rememberedValue();
        if (invalid2 || obj2 == Composer.Companion.getEmpty()) {
            obj2 = new PlaybackLambda(navController, 0);
            composer.updateRememberedValue(obj2);
        }
        Function0 onBack = (Function0) obj2;
        composer.endReplaceableGroup(); composer.startReplaceableGroup(618487457); boolean invalid3 = composer.changed(navController);
        Object obj3 = composer.rememberedValue();
        if (invalid3 || obj3 == Composer.Companion.getEmpty()) {
            obj3 = new RegistrationAction(navController);
            composer.updateRememberedValue(obj3);
        }
        composer.endReplaceableGroup();
        // Argument order follows the screen's parameters: content, back callback, then the
        // registration callback.
        HomeScreenKt.HomeScreen(content, onBack, (Function2) obj3, null, null, composer, 0);
        return Unit.INSTANCE;
    }
}
