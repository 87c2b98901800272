/*
 * Callback taking no arguments; calling it has no effect beyond returning Unit.
 */
package app.compose.stub;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class EmptyClick implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
