package app.navigation2;

import app.appconfig.AppConfigManager;
import app.audioscreen.AudioScreenKt;
import checks.NavComposeChecks;

public final class ComposableRouteContent implements Sg.r_2 {
    public final T3.J_2 target;
    public final AppConfigManager action;

    public ComposableRouteContent(T3.J_2 target, AppConfigManager action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final Object f(Object p0, Object p1, Object p2, Object p3) {
        E.m_2 scope = (E.m_2) p0;
        T3.h_2 entry = (T3.h_2) p1;
        f0.i_2 composer = (f0.i_2) p2;
        NavComposeChecks.check((Number) p3, scope, "$this$composable", entry, "it");
        // Each cached block uses its own integer key; keep them distinct when adding blocks.
        composer.K(618898511);
        T3.J_2 navController = this.target;
        // The back action depends only on navController, so it is rebuilt when that changes or the
        // slot is empty, and reused otherwise.
        boolean changed = composer.k(navController);
        Object nextSlot = composer.f();
        Object empty = f0.i_2.a_2.a;
        if (changed || nextSlot == empty) {
            AudioBackLambda wrapper = new AudioBackLambda(navController, 0);
            composer.C(wrapper);
            nextSlot = wrapper;
        }
        Sg.a_2 audioItem = (Sg.a_2) nextSlot;
        composer.B();
        composer.K(618903198);
        AppConfigManager action = this.action;
        // A plain | rather than || makes composer.k run for both action and navController on every
        // pass; short-circuiting would skip the second call whenever the first reports a change.
        boolean changed2 = composer.k(action) | composer.k(navController);
        Object nextSlot2 = composer.f();
        if (changed2 || nextSlot2 == empty) {
            SectionInvokerAlt wrapper2 = new SectionInvokerAlt(action, navController);
            composer.C(wrapper2);
            nextSlot2 = wrapper2;
        }
        Sg.p_2 launchSection = (Sg.p_2) nextSlot2;
        composer.B();
        AudioScreenKt.AudioScreen(audioItem, launchSection, null, null, composer, 0);
        return Eg.D_2.a;
    }
}
