package app.compose.stub;

import functions.Function0;

import util.Unit;

/**
 * A no-op click handler that always returns Unit.INSTANCE and does nothing.
 */
public final class EmptyClick implements Function0 {
    @Override // functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
