package app.launcher;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.update.UpdateViewModel;

import androidx.compose.runtime.Composer;

/**
 * Calls showUpdateScreen with the captured callbacks and view model.
 */
public final class LauncherActionLambda implements Function2 {
    public final kotlin.jvm.functions.Function0 onFirst;
    public final kotlin.jvm.functions.Function0 onSecond;
    public final kotlin.jvm.functions.Function0 onThird;
    public final Function1 onState;
    public final UpdateViewModel onEvent;

    public LauncherActionLambda(kotlin.jvm.functions.Function0 a, kotlin.jvm.functions.Function0 b, kotlin.jvm.functions.Function0 c, Function1 d, UpdateViewModel viewModel, int flags) {
        this.onFirst = a;
        this.onSecond = b;
        this.onThird = c;
        this.onState = d;
        this.onEvent = viewModel;
    }

    @Override
    public final Object invoke(Object composer, Object code) {
        Composer it = (Composer) composer;
        ((Integer) code).getClass();
        int r = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        AppUpdateKt.showUpdateScreen(onFirst, onSecond, onThird, onState, onEvent, it, r, 0);
        return Unit.INSTANCE;
    }
}
