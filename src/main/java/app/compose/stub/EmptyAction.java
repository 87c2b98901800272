/*
 * A no-argument callback whose invocation does nothing and returns Unit.INSTANCE.
 */
package app.compose.stub;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class EmptyAction implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
