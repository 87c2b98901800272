/*
 * Coroutine body that routes the launcher after its update check. Once the LauncherUiState in
 * stateHolder reports getUpdateChecked, the ordinal of its update state selects one callback.
 * Ordinal 0 reads isOnboardingDialogSeen from the view model's preferences manager and passes it
 * to onLoginResult; 1 runs onReady, 2 runs onUpdate and 3 runs onRetry. It never suspends, and
 * before the check is recorded it returns Unit without calling anything.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.launcher2.LauncherUiState;
import app.update.UpdateViewModel;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.State;

@DebugMetadata(c = "es.raltalix.project.android.feature.launcher.ui.screen.LauncherScreenKt$LauncherScreen$1$1", f = "LauncherScreen.kt", l = {}, m = "invokeSuspend")
public final class LauncherStateSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1<Boolean, Unit> onLoginResult;
    public final UpdateViewModel launcherState;
    public final kotlin.jvm.functions.Function0<Unit> onReady;
    public final kotlin.jvm.functions.Function0<Unit> onUpdate;
    public final kotlin.jvm.functions.Function0<Unit> onRetry;
    public final State stateHolder;

    public LauncherStateSuspendLambda(Function1 a, UpdateViewModel b, kotlin.jvm.functions.Function0 c, kotlin.jvm.functions.Function0 d, kotlin.jvm.functions.Function0 e, State f, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.onLoginResult = a;
        this.launcherState = b;
        this.onReady = c;
        this.onUpdate = d;
        this.onRetry = e;
        this.stateHolder = f;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object scope, kotlin.coroutines.Continuation<?> continuation) {
        // create copies every captured callback and the state holder into a new instance for each
        // start.
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new LauncherStateSuspendLambda(onLoginResult, launcherState, onReady, onUpdate, onRetry, stateHolder, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LauncherStateSuspendLambda) (Object) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons singletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // While the update check is not recorded, a run of this body does nothing, so routing only
        // happens on a run after it is set.
        if (((LauncherUiState) stateHolder.getValue()).getUpdateChecked()) {
            int ordinal = ((LauncherUiState) stateHolder.getValue()).getUpdateState().ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            // Any ordinal above 3 throws NoWhenBranchMatchedException rather than
                            // being ignored.
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        onRetry.invoke();
                    } else {
                        onUpdate.invoke();
                    }
                } else {
                    onReady.invoke();
                }
            } else {
                // The value handed to onLoginResult is exactly what isOnboardingDialogSeen
                // returns.
                Boolean loggedIn = launcherState.getPreferencesManager().isOnboardingDialogSeen();
                onLoginResult.invoke(loggedIn);
            }
        }

        return Unit.INSTANCE;
    }
}
