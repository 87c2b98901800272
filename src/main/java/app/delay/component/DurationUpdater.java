/*
 * Turns a minute and second pair into milliseconds and stores the result in a float state.
 */
package app.delay.component;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableFloatState;

public final class DurationUpdater implements Function2 {
    public final MutableFloatState target;

    public DurationUpdater(MutableFloatState target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object minute, Object second) {
        // For example, 2 and 30 give (120 + 30) * 1000 = 150000. The arithmetic is done in int
        // before widening to float, and arguments that are not Integers fail the casts.
        float value = 1000 * (((Integer) minute).intValue() * 60 + ((Integer) second).intValue());
        target.setFloatValue(value);
        return Unit.INSTANCE;
    }
}
