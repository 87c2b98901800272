/*
 * Coroutine body that starts an update fetch unless the launcher state is waiting. It reads the
 * current LauncherUiState from stateHolder. When getWaiting is false, it calls fetchAndActivate2
 * on the view model's update manager, then attaches a success listener wrapping a TaggedCallback
 * with tag 0 and a failure listener for the same view model. The body has no suspension point, so
 * it returns Unit in one pass before the Task completes.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.launcher2.LauncherUiState;
import app.update.SuccessListener;
import app.update.TaggedCallback;
import app.update.UpdateViewModel;
import app.update.FailureListener;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.State;

import com.google.android.gms.tasks.Task;

@DebugMetadata(c = "es.raltalix.project.android.feature.launcher.ui.screen.LauncherScreenKt$LauncherScreen$2$1", f = "LauncherScreen.kt", l = {}, m = "invokeSuspend")
public final class LauncherLoadSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UpdateViewModel launcher;
    public final State stateHolder;

    public LauncherLoadSuspendLambda(UpdateViewModel a, State b, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.launcher = a;
        this.stateHolder = b;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object scope, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new LauncherLoadSuspendLambda(launcher, stateHolder, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke builds a fresh instance through create, so captured values are copied and
        // nothing from an earlier run is reused.
        return ((LauncherLoadSuspendLambda) (Object) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons singletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before any state is read.
        ResultKt.throwOnFailure(obj);
        if (!((LauncherUiState) stateHolder.getValue()).getWaiting()) {
            UpdateViewModel vm = launcher;
            Task<Boolean> task = vm.getUpdateManager().fetchAndActivate2();
            TaggedCallback callback = new TaggedCallback(vm, 0);
            // The outcome arrives later through these listeners, not through this method's return
            // value.
            task.addOnSuccessListener(new SuccessListener(callback)).addOnFailureListener(new FailureListener(vm));
        }
        return Unit.INSTANCE;
    }
}
