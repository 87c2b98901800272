/*
 * Captures every argument of a delayDialog call so the dialog can be emitted later as a
 * two-argument composable function. This covers the reverse flag, the DelayState, four callbacks
 * and a Modifier.
 */
package app.delay.component;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import delaystate.DelayState;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

public final class ParamsInvoker implements Function2 {
    public final Modifier state;
    public final boolean reverse;
    public final DelayState range;
    public final Function0 onStart;
    public final Function2 onProgress;
    public final Function1 onEnd;
    public final Function0 onDone;

    /**
     * The changed argument is accepted but not stored.
     */
    public ParamsInvoker(boolean reverse, DelayState range, Function0 onStart, Function2 onProgress, Function1 onEnd, Function0 onDone, Modifier state, int changed) {
        this.reverse = reverse;
        this.range = range;
        this.onStart = onStart;
        this.onProgress = onProgress;
        this.onEnd = onEnd;
        this.onDone = onDone;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the first argument is used, as the Composer; the second is ignored, and the change
        // flags are always rebuilt from the constant 1 rather than from the constructor's value.
        DelayDialogKt.delayDialog(this.reverse, this.range, this.onStart, this.onProgress, this.onEnd, this.onDone, this.state, (Composer) obj, D.d_2.r(1));
        return Unit.INSTANCE;
    }
}
