/*
 * Puts either a plain no-argument function or a U_2 behind a single Function0, chosen by kind.
 * Kind 0 runs the function and returns Unit; every other kind returns the result of d on the U_2's
 * b field.
 */
package app.delay.component;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import sh.U_2;

public final class DelegatingAction implements Function0 {
    public final Object source;
    public final int kind;

    // kind 0: source is a Function0; any other kind: source is a U_2
    public DelegatingAction(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function0<Unit>) this.source).invoke();
                return Unit.INSTANCE;
            default:
                return ((U_2) this.source).b.d();
        }
    }
}
