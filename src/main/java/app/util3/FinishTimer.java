/*
 * Counts down 2000 ms with a 2000 ms tick interval, ignores ticks, and invokes the callback when
 * the countdown finishes.
 */
package app.util3;

import app.update.FinishAction;

import android.os.CountDownTimer;

public final class FinishTimer extends CountDownTimer {
    public final FinishAction callback;

    public FinishTimer(FinishAction callback) {
        super(2000L, 2000L);
        this.callback = callback;
    }

    @Override
    public final void onFinish() {
        this.callback.invoke();
    }

    @Override
    public final void onTick(long j) {
    }
}
