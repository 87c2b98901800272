package app.launcher;

import Eg.D_2;
import Eg.q_2;

import Kg.e_2;
import Kg.i_2;

import Sg.l_2;
import Sg.p_2;

import app.launcher2.LauncherUiState;
import app.update.UpdateViewModel;

import dh.C_2;

import f0.j0_2;

@e_2(c = "es.raltalix.project.android.feature.launcher.ui.screen.LauncherScreenKt$LauncherScreen$1$1", f = "LauncherScreen.kt", l = {}, m = "invokeSuspend")
public final class LauncherStateSuspendLambda extends i_2 implements p_2 {
    public final l_2<Boolean, D_2> onLoginResult;
    public final UpdateViewModel launcherState;
    public final Sg.a_2<D_2> onReady;
    public final Sg.a_2<D_2> onUpdate;
    public final Sg.a_2<D_2> onRetry;
    public final j0_2 stateHolder;

    public LauncherStateSuspendLambda(l_2 a, UpdateViewModel b, Sg.a_2 c, Sg.a_2 d, Sg.a_2 e, j0_2 f, Ig.e_2 continuation) {
        super(2, continuation);
        this.onLoginResult = a;
        this.launcherState = b;
        this.onReady = c;
        this.onUpdate = d;
        this.onRetry = e;
        this.stateHolder = f;
    }

    @Override
    public final Ig.e_2<D_2> create(Object scope, Ig.e_2<?> continuation) {
        // scope is dropped. Each run rereads stateHolder, so it acts on the state at run time, not
        // at creation.
        return (Ig.e_2<D_2>) (Ig.e_2) new LauncherStateSuspendLambda(onLoginResult, launcherState, onReady, onUpdate, onRetry, stateHolder, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LauncherStateSuspendLambda) (Object) create((C_2) scope, (Ig.e_2) continuation)).invokeSuspend(D_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Jg.a_2 singletons = Jg.a_2.COROUTINE_SUSPENDED;
        q_2.b(obj);
        if (((LauncherUiState) stateHolder.getValue()).updateChecked) {
            // Dispatch is by ordinal: 0 passes the login flag, 1 ready, 2 update, 3 retry,
            // anything else throws. Reordering the enum constants changes which callback runs.
            int ordinal = ((LauncherUiState) stateHolder.getValue()).updateState.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw new Eg.l_2();
                        }
                        onRetry.invoke();
                    } else {
                        onUpdate.invoke();
                    }
                } else {
                    onReady.invoke();
                }
            } else {
                // Only ordinal 0 reads preferences. The returned Boolean is passed on unchanged.
                Boolean loggedIn = launcherState.preferencesManager.g();
                onLoginResult.invoke(loggedIn);
            }
        }

        return D_2.a;
    }
}
