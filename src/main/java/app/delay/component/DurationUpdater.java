package app.delay.component;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import f0.g0_2;

public final class DurationUpdater implements Function2 {
    public final g0_2 target;

    public DurationUpdater(g0_2 target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object minute, Object second) {
        // Minutes and seconds become milliseconds in int arithmetic: 2 and 5 give 125000.
        float value = 1000 * (((Integer) minute).intValue() * 60 + ((Integer) second).intValue());
        target.f(value);
        return Unit.INSTANCE;
    }
}
