package app.navigation2;

import app.launcher.AppUpdateKt;
import checks.NavComposeChecks;

public final class NavEntryComposable implements Sg.r_2 {
    public final T3.J_2 target;

    public NavEntryComposable(T3.J_2 target) {
        this.target = target;
    }

    @Override
    public final Object f(Object p0, Object p1, Object p2, Object p3) {
        E.m_2 scope = (E.m_2) p0;
        T3.h_2 entry = (T3.h_2) p1;
        f0.i_2 composer = (f0.i_2) p2;
        NavComposeChecks.check((Number) p3, scope, "$this$composable", entry, "navBackStackEntry");
        // Each cached block uses its own integer key; keep them distinct when adding blocks.
        composer.K(618222945);
        T3.J_2 navController = this.target;
        // Each of the four actions depends on both navController and the back-stack entry, so a
        // new entry rebuilds all of them; the plain | keeps every composer.k call running on each
        // pass.
        boolean changed = composer.k(navController) | composer.k(entry);
        Object nextSlot = composer.f();
        Object empty = f0.i_2.a_2.a;
        if (changed || nextSlot == empty) {
            MaintenanceNavigateAction wrapper = new MaintenanceNavigateAction(navController, entry);
            composer.C(wrapper);
            nextSlot = wrapper;
        }
        Sg.a_2 openForceUpdate = (Sg.a_2) nextSlot;
        // Same rule as above: rebuilt when either the controller or the entry changes, or the slot
        // is empty.
        boolean changed_0 = ComposeGroups.nextGroupChanged(composer, 618237089, navController) | composer.k(entry);
        Object nextSlot_0 = composer.f();
        if (changed_0 || nextSlot_0 == empty) {
            ForceUpdateAction wrapper_0 = new ForceUpdateAction(0, navController, entry);
            composer.C(wrapper_0);
            nextSlot_0 = wrapper_0;
        }
        Sg.a_2 openCookiesScreen = (Sg.a_2) nextSlot_0;
        boolean changed_1 = ComposeGroups.nextGroupChanged(composer, 618251299, navController) | composer.k(entry);
        Object nextSlot_1 = composer.f();
        if (changed_1 || nextSlot_1 == empty) {
            SuggestUpdateAction wrapper_1 = new SuggestUpdateAction(0, navController, entry);
            composer.C(wrapper_1);
            nextSlot_1 = wrapper_1;
        }
        Sg.a_2 onSuggestUpdate = (Sg.a_2) nextSlot_1;
        boolean changed_2 = ComposeGroups.nextGroupChanged(composer, 618266971, navController) | composer.k(entry);
        Object nextSlot_2 = composer.f();
        if (changed_2 || nextSlot_2 == empty) {
            CookieConsentAction wrapper_2 = new CookieConsentAction(navController, entry);
            composer.C(wrapper_2);
            nextSlot_2 = wrapper_2;
        }
        // Typed as Sg.l_2, a one-argument callback, unlike the three Sg.a_2 actions above.
        Sg.l_2 value = (Sg.l_2) nextSlot_2;
        composer.B();
        AppUpdateKt.showUpdateScreen(openForceUpdate, openCookiesScreen, onSuggestUpdate, value, null, composer, 0);
        return Eg.D_2.a;
    }
}
