/*
 * Chooses one of four callbacks from the current progress value, the DelayState's delay and active
 * flag, and the reversed flag.
 */
package app.delay.component;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import delaystate.DelayState;

import androidx.compose.runtime.MutableFloatState;

public final class ProgressHandler implements Function0 {
    public final DelayState range;
    public final Function0 onEmpty;
    public final boolean reversed;
    public final Function2 onProgress;
    public final Function1 onValue;
    public final Function0 onZero;
    public final MutableFloatState progress;

    public ProgressHandler(DelayState range, Function0 onEmpty, boolean reversed, Function2 onProgress, Function1 onValue, Function0 onZero, MutableFloatState progress) {
        this.range = range;
        this.onEmpty = onEmpty;
        this.reversed = reversed;
        this.onProgress = onProgress;
        this.onValue = onValue;
        this.onZero = onZero;
        this.progress = progress;
    }

    @Override
    public final Object invoke() {
        // The empty callback runs in two cases: when progress is zero with no active delay, and
        // when progress exactly equals the delay while it is active.
        if (this.progress.getFloatValue() == 0.0f && !this.range.active) {
            this.onEmpty.invoke();
        } else if (this.progress.getFloatValue() == this.range.delay && this.range.active) {
            this.onEmpty.invoke();
        } else if (this.range.active) {
            if (this.range.delay < this.progress.getFloatValue() && !this.reversed) {
                // The overshoot past the delay comes first, then the raw progress. For example,
                // delay 300000 and progress 450000 give (150000, 450000).
                this.onProgress.invoke(Float.valueOf(this.progress.getFloatValue() - this.range.delay), Float.valueOf(this.progress.getFloatValue()));
            } else if (this.progress.getFloatValue() != 0.0f && (this.range.delay > this.progress.getFloatValue() || this.reversed)) {
                this.onValue.invoke(Float.valueOf(this.progress.getFloatValue()));
            } else if (this.progress.getFloatValue() == 0.0f) {
                this.onZero.invoke();
            }
        } else {
            // With no active delay and non-zero progress, both arguments are the raw progress.
            this.onProgress.invoke(Float.valueOf(this.progress.getFloatValue()), Float.valueOf(this.progress.getFloatValue()));
        }
        return Unit.INSTANCE;
    }
}
