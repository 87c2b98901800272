/*
 * Supplies the content of one navigation destination: it casts the four untyped arguments to the
 * animated scope, back stack entry and composer, then shows AudioScreen with a back callback that
 * pops the NavHostController's back stack. The callback is kept in the composition between
 * recompositions rather than rebuilt each time.
 */
package app.navigation2;

import app.audio.ui.AudioScreenKt;
import app.compose.NavComposeChecks;

public final class ComposableRoute implements kotlin.jvm.functions.Function4 {
    public final androidx.navigation.NavHostController target;

    public ComposableRoute(androidx.navigation.NavHostController target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) p0;
        androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) p1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
        NavComposeChecks.check((Number) p3, scope, "$this$composable", entry, "it");
        composer.startReplaceGroup(618889167);
        androidx.navigation.NavHostController navController = this.target;
        boolean changed = composer.changedInstance(navController);
        Object nextSlot = composer.rememberedValue();
        // A new NavigateUpLambda is built on first composition, when the slot still holds the
        // Composer empty marker, or when a different NavHostController instance arrives; otherwise
        // the stored lambda is reused, so AudioScreen gets the same callback object on each
        // recomposition.
        if (changed || nextSlot == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            NavigateUpLambda wrapper = new NavigateUpLambda(navController, 0);
            composer.updateRememberedValue(wrapper);
            nextSlot = wrapper;
        }
        kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) nextSlot;
        composer.endReplaceGroup();
        AudioScreenKt.AudioScreen(onBack, null, null, composer, 0, 6);
        return kotlin.Unit.INSTANCE;
    }
}
