package app.navigation2;

import app.appconfig.AppConfigManager;
import app.home2.HomeScreenKt;

/**
 * Route content for the home screen. It receives one callback built from appConfigManager and
 * navController and another from navController alone.
 */
public final class ComposableRouteWithViewModel implements Sg.r_2 {

    public final AppConfigManager appConfigManager;

    public final T3.J_2 navController;

    public ComposableRouteWithViewModel(AppConfigManager appConfigManager, T3.J_2 navController) {
        this.appConfigManager = appConfigManager;
        this.navController = navController;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        E.m_2 composable = (E.m_2) obj;
        T3.h_2 noName_0 = (T3.h_2) obj2;
        f0.i_2 composer = (f0.i_2) obj3;
        A1.e_2.a((Number) obj4, composable, "$this$composable", noName_0, "it");
        composer.K(619066366);
        AppConfigManager appConfigManager = this.appConfigManager;
        // The non-short-circuit | runs k for both dependencies on every pass, so the number of
        // checks stays the same whichever one changed.
        boolean changed = composer.k(appConfigManager) | composer.k(this.navController);
        Object remembered = composer.f();
        if (changed || remembered == f0.i_2.a_2.a) {
            remembered = new SectionRenderFunction(appConfigManager, this.navController);
            composer.C(remembered);
        }
        Sg.p_2 function2 = (Sg.p_2) remembered;
        T3.J_2 navController = this.navController;
        // The second callback depends only on navController and is checked under its own key,
        // 619080545.
        boolean changed2 = ComposerSupport.nextGroupChanged(composer, 619080545, navController);
        Object remembered2 = composer.f();
        if (changed2 || remembered2 == f0.i_2.a_2.a) {
            // Kind 0 of DelimitedRangeSearch is the variant used by the home screen.
            remembered2 = new DelimitedRangeSearch(navController, 0);
            composer.C(remembered2);
        }
        Sg.p_2 function22 = (Sg.p_2) remembered2;
        composer.B();
        HomeScreenKt.HomeScreen(null, function2, function22, null, composer, 0);
        return Eg.D_2.a;
    }
}
