/*
 * Destination body for the article screen that, after checking its arguments, remembers one
 * PopBackAction over the controller and hands it to ArticleScreen as its first argument, so the
 * screen's callback pops the back stack.
 */
package app.navigation2;

import app.screen.ArticleScreenKt;

public final class PopRoute implements kotlin.jvm.functions.Function4 {

    public final androidx.navigation.NavHostController navController;

    public PopRoute(androidx.navigation.NavHostController navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.animation.AnimatedContentScope composable = (androidx.compose.animation.AnimatedContentScope) obj;
        androidx.navigation.NavBackStackEntry noName_0 = (androidx.navigation.NavBackStackEntry) obj2;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        app.compose.NavComposeChecks.check((Number) obj4, composable, "$this$composable", noName_0, "it");
        // The replace group keeps the remembered callback in a fixed slot, and it is closed before
        // ArticleScreen is called.
        composer.startReplaceGroup(619055311);
        androidx.navigation.NavHostController navController = this.navController;
        boolean changed = composer.changedInstance(navController);
        Object remembered = composer.rememberedValue();
        // Rebuilt only when navController changed or the stored value is the androidx.compose.runtime.Composer.Companion.getEmpty() marker,
        // so one instance survives recompositions.
        if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            // Kind 0 is passed, though PopBackAction pops the stack for any kind.
            remembered = new PopBackAction(navController, 0);
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceGroup();
        // 6, binary 110, lines up with the second and third arguments, both null.
        ArticleScreenKt.ArticleScreen((kotlin.jvm.functions.Function0) remembered, null, null, composer, 0, 6);
        return kotlin.Unit.INSTANCE;
    }
}
