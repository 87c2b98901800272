/*
 * Builds the update screen for a navigation destination by handing AppUpdateKt.showUpdateScreen
 * four callbacks, each capturing both the NavHostController and the back stack entry passed in.
 * Every callback sits in its own replace group and is cached in the composition; it is rebuilt
 * only on first composition or when the controller or the entry instance differs from the previous
 * pass. The argument order into showUpdateScreen is what assigns each action to a parameter, so
 * reordering the locals changes behaviour.
 */
package app.navigation2;

import app.launcher.AppUpdateKt;
import app.compose.NavComposeChecks;

public final class NavEntryComposable implements kotlin.jvm.functions.Function4 {
    public final androidx.navigation.NavHostController target;

    public NavEntryComposable(androidx.navigation.NavHostController target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) p0;
        androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) p1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
        NavComposeChecks.check((Number) p3, scope, "$this$composable", entry, "navBackStackEntry");
        composer.startReplaceGroup(618222945);
        androidx.navigation.NavHostController navController = this.target;
        // Both the controller and the entry are keys because the action captures both; a new entry
        // after navigation therefore yields a fresh action bound to it.
        boolean changed = composer.changedInstance(navController) | composer.changedInstance(entry);
        Object nextSlot = composer.rememberedValue();
        // The empty marker is fetched once and compared against all four slots below.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        if (changed || nextSlot == empty) {
            MaintenanceNavigateAction wrapper = new MaintenanceNavigateAction(navController, entry);
            composer.updateRememberedValue(wrapper);
            nextSlot = wrapper;
        }
        kotlin.jvm.functions.Function0 openForceUpdate = (kotlin.jvm.functions.Function0) nextSlot;
        // Each group is ended before the next one starts on the same line; start and end calls
        // must stay balanced, or the composer's group structure breaks.
        composer.endReplaceGroup(); composer.startReplaceGroup(618237089); boolean changed_0 = composer.changedInstance(navController) | composer.changedInstance(entry);
        Object nextSlot_0 = composer.rememberedValue();
        if (changed_0 || nextSlot_0 == empty) {
            ForceUpdateAction wrapper_0 = new ForceUpdateAction(0, navController, entry);
            composer.updateRememberedValue(wrapper_0);
            nextSlot_0 = wrapper_0;
        }
        kotlin.jvm.functions.Function0 openCookiesScreen = (kotlin.jvm.functions.Function0) nextSlot_0;
        composer.endReplaceGroup(); composer.startReplaceGroup(618251299); boolean changed_1 = composer.changedInstance(navController) | composer.changedInstance(entry);
        Object nextSlot_1 = composer.rememberedValue();
        if (changed_1 || nextSlot_1 == empty) {
            SuggestUpdateAction wrapper_1 = new SuggestUpdateAction(0, navController, entry);
            composer.updateRememberedValue(wrapper_1);
            nextSlot_1 = wrapper_1;
        }
        kotlin.jvm.functions.Function0 onSuggestUpdate = (kotlin.jvm.functions.Function0) nextSlot_1;
        composer.endReplaceGroup(); composer.startReplaceGroup(618266971); boolean changed_2 = composer.changedInstance(navController) | composer.changedInstance(entry);
        Object nextSlot_2 = composer.rememberedValue();
        if (changed_2 || nextSlot_2 == empty) {
            CookieConsentAction wrapper_2 = new CookieConsentAction(navController, entry);
            composer.updateRememberedValue(wrapper_2);
            nextSlot_2 = wrapper_2;
        }
        // Typed as kotlin.jvm.functions.Function1, a one-argument callback, unlike the three kotlin.jvm.functions.Function0 actions above.
        kotlin.jvm.functions.Function1 value = (kotlin.jvm.functions.Function1) nextSlot_2;
        composer.endReplaceGroup();
        // Passes the three Function0 actions and the Function1 in fixed positional order, followed
        // by null for the next parameter.
        AppUpdateKt.showUpdateScreen(openForceUpdate, openCookiesScreen, onSuggestUpdate, value, null, composer, 0, 16);
        return kotlin.Unit.INSTANCE;
    }
}
