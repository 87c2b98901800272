package app.icons;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

// Runs the wrapped action and returns Unit.
public final class ActionWrapper implements Function0 {
    public final Function0 action;

    public ActionWrapper(Function0 action) {
        this.action = action;
    }

    @Override
    public Object invoke() {
        // The action's own return value is dropped, and callers always get Unit.INSTANCE.
        action.invoke();
        return Unit.INSTANCE;
    }
}
