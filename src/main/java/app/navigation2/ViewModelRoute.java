package app.navigation2;

import app.appconfig.AppConfigManager;
import app.sections.SectionListScreen;

/**
 * Route content for the section list. It receives one callback from appConfigManager and
 * navController and another from navController only.
 */
public final class ViewModelRoute implements Sg.r_2 {

    public final AppConfigManager appConfigManager;

    public final T3.J_2 navController;

    public ViewModelRoute(AppConfigManager appConfigManager, T3.J_2 navController) {
        this.appConfigManager = appConfigManager;
        this.navController = navController;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        E.m_2 composable = (E.m_2) obj;
        T3.h_2 noName_0 = (T3.h_2) obj2;
        f0.i_2 composer = (f0.i_2) obj3;
        A1.e_2.a((Number) obj4, composable, "$this$composable", noName_0, "it");
        composer.K(619098398);
        AppConfigManager appConfigManager = this.appConfigManager;
        // The | runs k for both dependencies on every pass, even when the first already reports a
        // change.
        boolean changed = composer.k(appConfigManager) | composer.k(this.navController);
        Object remembered = composer.f();
        if (changed || remembered == f0.i_2.a_2.a) {
            // Rebuilt when either dependency changed or the stored value is the f0.i_2.a_2.a
            // marker.
            remembered = new SectionTimestampFunction(appConfigManager, this.navController);
            composer.C(remembered);
        }
        Sg.p_2 function2 = (Sg.p_2) remembered;
        T3.J_2 navController = this.navController;
        // Own key 619112577 for the second stored callback, distinct from 619098398 above.
        boolean changed2 = ComposerSupport.nextGroupChanged(composer, 619112577, navController);
        Object remembered2 = composer.f();
        if (changed2 || remembered2 == f0.i_2.a_2.a) {
            remembered2 = new ModuleSetupFunction2(navController);
            composer.C(remembered2);
        }
        Sg.p_2 function22 = (Sg.p_2) remembered2;
        composer.B();
        SectionListScreen.Content(null, function2, function22, null, composer, 0);
        return Eg.D_2.a;
    }
}
