/*
 * Wraps a no-argument action so that invoking the wrapper runs it once and yields Unit, whatever
 * variant number it was built with.
 */
package app.ads.interstitial;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ActionWrapper implements Function0 {
    public final Function0 action;
    public final int variant;

    public ActionWrapper(int i, Function0 function0) {
        this.variant = i;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each variant value, 0 or any other, takes the same path: the wrapped action is invoked
        // and its own return value is dropped in favour of Unit.
        switch (this.variant) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
