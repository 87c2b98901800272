package app.navigation2;

import competition.ui.CompetitionScreenKt;

/**
 * Route content for the competition screen. Its navigate callback is kept across recompositions
 * instead of being rebuilt on every pass.
 */
public final class CookieScreenRoute implements Sg.r_2 {

    public final T3.J_2 navController;

    public CookieScreenRoute(T3.J_2 navController) {
        this.navController = navController;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        E.m_2 composable = (E.m_2) obj;
        T3.h_2 noName_0 = (T3.h_2) obj2;
        f0.i_2 composer = (f0.i_2) obj3;
        A1.e_2.a((Number) obj4, composable, "$this$composable", noName_0, "it");
        composer.K(618996774);
        T3.J_2 navController = this.navController;
        boolean changed = composer.k(navController);
        Object remembered = composer.f();
        // The callback is rebuilt only when navController changed or the stored value is the
        // f0.i_2.a_2.a marker.
        if (changed || remembered == f0.i_2.a_2.a) {
            remembered = new TelriTraNavigateAction(navController);
            composer.C(remembered);
        }
        composer.B();
        CompetitionScreenKt.CompetitionScreen((Sg.l_2) remembered, null, null, composer, 0);
        return Eg.D_2.a;
    }
}
