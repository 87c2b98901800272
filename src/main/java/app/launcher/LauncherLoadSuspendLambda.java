package app.launcher;

import Eg.D_2;
import Eg.q_2;

import Kg.e_2;
import Kg.i_2;

import Sg.p_2;

import app.launcher2.LauncherUiState;
import app.update.CallbackListener;
import app.update.TaggedCallback;
import app.update.UpdateViewModel;
import app.update.ViewModelListener;

import dh.C_2;

import f0.j0_2;

import f7.j_2;

@e_2(c = "es.raltalix.project.android.feature.launcher.ui.screen.LauncherScreenKt$LauncherScreen$2$1", f = "LauncherScreen.kt", l = {}, m = "invokeSuspend")
public final class LauncherLoadSuspendLambda extends i_2 implements p_2 {
    public final UpdateViewModel launcher;
    public final j0_2 stateHolder;

    public LauncherLoadSuspendLambda(UpdateViewModel a, j0_2 b, Ig.e_2 continuation) {
        super(2, continuation);
        this.launcher = a;
        this.stateHolder = b;
    }

    @Override
    public final Ig.e_2<D_2> create(Object scope, Ig.e_2<?> continuation) {
        // scope is dropped. Only the view model and state holder are carried over.
        return (Ig.e_2<D_2>) (Ig.e_2) new LauncherLoadSuspendLambda(launcher, stateHolder, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LauncherLoadSuspendLambda) (Object) create((C_2) scope, (Ig.e_2) continuation)).invokeSuspend(D_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Jg.a_2 singletons = Jg.a_2.COROUTINE_SUSPENDED;
        q_2.b(obj);
        // stateHolder is read when the coroutine runs, so a waiting state at that moment skips the
        // request entirely.
        if (!((LauncherUiState) stateHolder.getValue()).waiting) {
            UpdateViewModel vm = launcher;
            j_2<Boolean> task = vm.updateManager.d();
            TaggedCallback callback = new TaggedCallback(vm, 0);
            // CallbackListener wraps a kind-0 TaggedCallback and goes to f. ViewModelListener is
            // attached through d on the task that f returns. Both hold the same view model.
            task.f(new CallbackListener(callback)).d(new ViewModelListener(vm));
        }
        return D_2.a;
    }
}
