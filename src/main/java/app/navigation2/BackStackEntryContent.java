/*
 * Renders the onboarding screen for a destination and gives it two actions built from the nav
 * controller and the current back stack entry. Each action is kept in composition memory in its
 * own replaceable group. An action is rebuilt only when the controller or the entry reports a
 * change, or when nothing is remembered yet, so recompositions reuse the same instances.
 */
package app.navigation2;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import app.compose.NavComposeChecks;
import app.onboarding.OnboardingScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class BackStackEntryContent implements Function4 {
    public final NavController $navController;

    public BackStackEntryContent(NavController navController) {
        this.$navController = navController;
    }

    @Override
    public final Object invoke(Object $this$composable, Object navBackStackEntry, Object $composer, Object $changed) {
        AnimatedContentScope composable = (AnimatedContentScope) $this$composable;
        NavBackStackEntry entry = (NavBackStackEntry) navBackStackEntry;
        Composer composer = (Composer) $composer;
        NavComposeChecks.check((Number) $changed, composable, "$this$composable", entry, "navBackStackEntry");
        composer.startReplaceableGroup(618327127);
        NavController navController = this.$navController;
        // The non-short-circuit or makes both changed calls run on every pass. This keeps the
        // composer's recorded slots in the same order each time.
        boolean changed = composer.changed(navController) | composer.changed(entry);
        Object first = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (changed || first == empty) {
            // The controller is cast to NavHostController, so a plain NavController instance fails
            // here with ClassCastException.
            first = new NavigationLambda2((androidx.navigation.NavHostController) navController, entry);
            composer.updateRememberedValue(first);
        }
        Function0 firstAction = (Function0) first;
        composer.endReplaceableGroup(); composer.startReplaceableGroup(618338903); boolean changed2 = composer.changed(navController) | composer.changed(entry);
        Object second = composer.rememberedValue();
        // The second action is checked against the same two inputs in a separate group. A new
        // entry therefore rebuilds both actions.
        if (changed2 || second == empty) {
            second = new LambdaTask((androidx.navigation.NavHostController) navController, entry);
            composer.updateRememberedValue(second);
        }
        Function0 secondAction = (Function0) second;
        composer.endReplaceableGroup();
        // The two remembered actions go into onboarding's second and third parameters. The other
        // arguments are passed as given.
        OnboardingScreenKt.OnboardingScreen(null, firstAction, secondAction, null, composer, 0, 9);
        return Unit.INSTANCE;
    }
}
