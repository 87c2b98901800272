/*
 * Replays a durationPicker call with a stored size, callback and start and end bounds. The
 * Composer comes from invoke's first argument. The constructor's changed value is dropped, and
 * D.d_2.r(49) is passed instead.
 */
package app.delay.component;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class RangeAction implements Function2 {
    public final float size;
    public final Function2 action;
    public final long start;
    public final long end;

    public RangeAction(float size, Function2 action, long start, long end, int changed) {
        this.size = size;
        this.action = action;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DelayDialogKt.durationPicker(this.size, this.action, this.start, this.end, (Composer) obj, D.d_2.r(49));
        return Unit.INSTANCE;
    }
}
