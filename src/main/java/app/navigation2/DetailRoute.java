package app.navigation2;

import app.matches2.MatchesScreen;

/**
 * Route content for the matches screen. It passes a back callback and an item callback, both built
 * from navController.
 */
public final class DetailRoute implements Sg.r_2 {

    public final T3.J_2 navController;

    public DetailRoute(T3.J_2 navController) {
        this.navController = navController;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        E.m_2 composable = (E.m_2) obj;
        T3.h_2 noName_0 = (T3.h_2) obj2;
        f0.i_2 composer = (f0.i_2) obj3;
        A1.e_2.a((Number) obj4, composable, "$this$composable", noName_0, "it");
        composer.K(619024143);
        T3.J_2 navController = this.navController;
        boolean changed = composer.k(navController);
        Object remembered = composer.f();
        if (changed || remembered == f0.i_2.a_2.a) {
            // Kind 0 makes the back callback call o() on navController.
            remembered = new CallbackAction(navController, 0);
            composer.C(remembered);
        }
        Sg.a_2 onBack = (Sg.a_2) remembered;
        // The second stored callback is checked under its own key, 619028890, separate from the
        // first.
        boolean changed2 = ComposerSupport.nextGroupChanged(composer, 619028890, navController);
        Object remembered2 = composer.f();
        if (changed2 || remembered2 == f0.i_2.a_2.a) {
            // Kind 0 sends item ids to the match detail route.
            remembered2 = new IdNavigationAction(navController, 0);
            composer.C(remembered2);
        }
        Sg.l_2 onItem = (Sg.l_2) remembered2;
        composer.B();
        MatchesScreen.Content(onBack, onItem, null, null, composer, 0);
        return Eg.D_2.a;
    }
}
