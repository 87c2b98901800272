package app.navigation2;

import app.appconfig.AppConfigManager;
import app.compose.list.StationsScreen;
import episodedetail.ui.HomeContentKt;

/**
 * Route content for two screens chosen by kind: 0 shows HomeContent and any other value shows
 * StationsContent. Each branch keeps two callbacks across recompositions.
 */
public final class MultiRouteLambda implements Sg.r_2 {

    public final int kind;

    public final AppConfigManager appConfigManager;

    public final T3.J_2 navController;

    public MultiRouteLambda(AppConfigManager appConfigManager, T3.J_2 navController, int kind) {
        this.kind = kind;
        this.appConfigManager = appConfigManager;
        this.navController = navController;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        E.m_2 animatedContentScope;
        T3.h_2 navBackStackEntry;
        T3.h_2 navBackStackEntry2;
        switch (this.kind) {
            case 0:
                animatedContentScope = (E.m_2) obj;
                navBackStackEntry = (T3.h_2) obj2;
                f0.i_2 composer = (f0.i_2) obj3;
                A1.e_2.a((Number) obj4, animatedContentScope, "$this$composable", navBackStackEntry, "it");
                composer.K(618620734);
                AppConfigManager appConfigManager = this.appConfigManager;
                // Both sides of | always run, so each dependency is checked even when the first
                // one already reports a change.
                boolean changed = composer.k(appConfigManager) | composer.k(this.navController);
                Object remembered = composer.f();
                if (changed || remembered == f0.i_2.a_2.a) {
                    // Rebuilt when appConfigManager or navController changed, or when the stored
                    // value is the f0.i_2.a_2.a marker.
                    remembered = new SectionEventFunction(appConfigManager, this.navController);
                    composer.C(remembered);
                }
                Sg.p_2 function2 = (Sg.p_2) remembered;
                T3.J_2 navController = this.navController;
                // The second callback depends on navController alone and is checked under its own
                // key, 618634913.
                boolean changed2 = ComposerSupport.nextGroupChanged(composer, 618634913, navController);
                Object remembered2 = composer.f();
                if (changed2 || remembered2 == f0.i_2.a_2.a) {
                    remembered2 = new ModuleSetupFunction(navController);
                    composer.C(remembered2);
                }
                Sg.p_2 function22 = (Sg.p_2) remembered2;
                composer.B();
                HomeContentKt.HomeContent(null, function2, function22, null, composer, 0);
                return Eg.D_2.a;
            // Any kind other than 0 lands here, so an unknown value shows the stations screen
            // instead of failing.
            default:
                animatedContentScope = (E.m_2) obj;
                navBackStackEntry2 = (T3.h_2) obj2;
                f0.i_2 composer2 = (f0.i_2) obj3;
                A1.e_2.a((Number) obj4, animatedContentScope, "$this$composable", navBackStackEntry2, "it");
                // The keys in this branch differ from those in case 0. Keep them distinct when
                // editing either branch.
                composer2.K(619130526);
                AppConfigManager appConfigManager2 = this.appConfigManager;
                boolean changed3 = composer2.k(appConfigManager2) | composer2.k(this.navController);
                Object remembered3 = composer2.f();
                if (changed3 || remembered3 == f0.i_2.a_2.a) {
                    remembered3 = new MultiTargetFunction2(appConfigManager2, this.navController);
                    composer2.C(remembered3);
                }
                Sg.p_2 function23 = (Sg.p_2) remembered3;
                T3.J_2 navController2 = this.navController;
                boolean changed4 = ComposerSupport.nextGroupChanged(composer2, 619144705, navController2);
                Object remembered4 = composer2.f();
                if (changed4 || remembered4 == f0.i_2.a_2.a) {
                    remembered4 = new ModuleOrCacheFunction(navController2);
                    composer2.C(remembered4);
                }
                Sg.p_2 function24 = (Sg.p_2) remembered4;
                composer2.B();
                StationsScreen.StationsContent(function23, function24, null, null, composer2, 0);
                return Eg.D_2.a;
        }
    }
}
