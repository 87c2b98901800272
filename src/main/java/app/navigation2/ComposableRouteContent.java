/*
 * Renders AudioScreen for a navigation destination and gives it two callbacks kept in the
 * composition: a back action that pops the NavHostController's back stack, and a two-argument
 * SectionEventFunction built from the AppConfigManager and the controller. Each callback lives in
 * its own replace group, started and ended in order, so the two remembered slots stay at fixed
 * positions across recompositions.
 */
package app.navigation2;

import app.appconfig.AppConfigManager;
import app.audioscreen.AudioScreenKt;
import app.compose.NavComposeChecks;

public final class ComposableRouteContent implements kotlin.jvm.functions.Function4 {
    public final androidx.navigation.NavHostController target;
    public final AppConfigManager action;

    public ComposableRouteContent(androidx.navigation.NavHostController target, AppConfigManager action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) p0;
        androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) p1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
        NavComposeChecks.check((Number) p3, scope, "$this$composable", entry, "it");
        composer.startReplaceGroup(618898511);
        androidx.navigation.NavHostController navController = this.target;
        boolean changed = composer.changedInstance(navController);
        Object nextSlot = composer.rememberedValue();
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        // Reuses the stored back action unless the controller instance changed or nothing is
        // stored yet; the empty marker is read once and shared with the second check below.
        if (changed || nextSlot == empty) {
            NavigateUpLambda wrapper = new NavigateUpLambda(navController, 0);
            composer.updateRememberedValue(wrapper);
            nextSlot = wrapper;
        }
        kotlin.jvm.functions.Function0 audioItem = (kotlin.jvm.functions.Function0) nextSlot;
        composer.endReplaceGroup();
        composer.startReplaceGroup(618903198);
        AppConfigManager action = this.action;
        // Both changedInstance calls run on every pass because the bitwise | does not
        // short-circuit; the section callback is rebuilt if either captured instance differs from
        // the previous pass.
        boolean changed2 = composer.changedInstance(action) | composer.changedInstance(navController);
        Object nextSlot2 = composer.rememberedValue();
        if (changed2 || nextSlot2 == empty) {
            SectionEventFunction wrapper2 = new SectionEventFunction(action, navController);
            composer.updateRememberedValue(wrapper2);
            nextSlot2 = wrapper2;
        }
        kotlin.jvm.functions.Function2 launchSection = (kotlin.jvm.functions.Function2) nextSlot2;
        composer.endReplaceGroup();
        AudioScreenKt.AudioScreen(audioItem, launchSection, null, null, composer, 0, 12);
        return kotlin.Unit.INSTANCE;
    }
}
