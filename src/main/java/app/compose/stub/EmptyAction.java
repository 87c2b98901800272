package app.compose.stub;

import functions.Function0;

import util.Unit;

/**
 * A no-op callback: it does nothing and always returns Unit.INSTANCE.
 */
public final class EmptyAction implements Function0 {
    @Override // functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
