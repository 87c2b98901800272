package app.navigation2;

import app.audio.ui.AudioScreen;
import checks.NavComposeChecks;

public final class ComposableRoute implements Sg.r_2 {
    public final T3.J_2 target;

    public ComposableRoute(T3.J_2 target) {
        this.target = target;
    }

    @Override
    public final Object f(Object p0, Object p1, Object p2, Object p3) {
        E.m_2 scope = (E.m_2) p0;
        T3.h_2 entry = (T3.h_2) p1;
        f0.i_2 composer = (f0.i_2) p2;
        // p3 must be a Number; anything else throws ClassCastException here.
        NavComposeChecks.check((Number) p3, scope, "$this$composable", entry, "it");
        composer.K(618889167);
        T3.J_2 navController = this.target;
        boolean changed = composer.k(navController);
        Object nextSlot = composer.f();
        // The back action is rebuilt only when navController changed or the slot is still empty;
        // otherwise the stored instance is reused, so onBack keeps the same identity across
        // passes.
        if (changed || nextSlot == f0.i_2.a_2.a) {
            NavigateUpLambda wrapper = new NavigateUpLambda(navController, 0);
            composer.C(wrapper);
            nextSlot = wrapper;
        }
        Sg.a_2 onBack = (Sg.a_2) nextSlot;
        composer.B();
        AudioScreen.showAudioScreen(onBack, null, null, composer, 0);
        return Eg.D_2.a;
    }
}
