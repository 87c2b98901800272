package app.navigation2;

import app.screen.ArticleScreen;

/**
 * Route content for the article screen. Its only callback is a PopBackAction over navController.
 */
public final class PopRoute implements Sg.r_2 {

    public final T3.J_2 navController;

    public PopRoute(T3.J_2 navController) {
        this.navController = navController;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        E.m_2 composable = (E.m_2) obj;
        T3.h_2 noName_0 = (T3.h_2) obj2;
        f0.i_2 composer = (f0.i_2) obj3;
        A1.e_2.a((Number) obj4, composable, "$this$composable", noName_0, "it");
        composer.K(619055311);
        T3.J_2 navController = this.navController;
        boolean changed = composer.k(navController);
        Object remembered = composer.f();
        // Rebuilt only when navController changed or the stored value is the f0.i_2.a_2.a marker,
        // so one instance survives recompositions.
        if (changed || remembered == f0.i_2.a_2.a) {
            remembered = new PopBackAction(navController, 0);
            composer.C(remembered);
        }
        composer.B();
        ArticleScreen.Content((Sg.a_2) remembered, null, null, composer, 0);
        return Eg.D_2.a;
    }
}
