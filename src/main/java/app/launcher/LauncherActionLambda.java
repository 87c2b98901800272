/*
 * Two-argument callback that casts its first argument to i_2 and calls
 * AppUpdateKt.showUpdateScreen. It passes the three captured a_2 values, the l_2 value, the
 * UpdateViewModel, that argument and D.d_2.r(1).
 */
package app.launcher;

import Eg.D_2;

import Sg.l_2;
import Sg.p_2;

import app.update.UpdateViewModel;

import f0.i_2;

public final class LauncherActionLambda implements p_2 {
    public final Sg.a_2 onFirst;
    public final Sg.a_2 onSecond;
    public final Sg.a_2 onThird;
    public final l_2 onState;
    public final UpdateViewModel onEvent;

    public LauncherActionLambda(Sg.a_2 a, Sg.a_2 b, Sg.a_2 c, l_2 d, UpdateViewModel viewModel, int flags) {
        this.onFirst = a;
        this.onSecond = b;
        this.onThird = c;
        this.onState = d;
        this.onEvent = viewModel;
    }

    @Override
    public final Object invoke(Object composer, Object code) {
        i_2 it = (i_2) composer;
        ((Integer) code).getClass();
        int r = D.d_2.r(1);
        AppUpdateKt.showUpdateScreen(onFirst, onSecond, onThird, onState, onEvent, it, r);
        return D_2.a;
    }
}
