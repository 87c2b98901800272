/*
 * Adapts stored home-screen inputs to a two-argument callback: the constructor keeps the modifier,
 * header and content callbacks, action handler and screen state, and each invoke passes them, with
 * the received UiComposer and freshly computed flags, to HomeScreen.content, then returns
 * NoValue.INSTANCE.
 */
package app.flow;

import app.compose.UiComposer;
import app.functions.Func1;
import app.functions.Func2;
import app.screen.ScreenState;
import app.state.ChangeFlags;
import app.util.NoValue;

import ui.modifier.UiModifier;

public final class ActionInvoker implements Func2 {
    public final UiModifier.Companion modifier;
    public final Func2 header;
    public final Func2 content;
    public final Func1 onAction;
    public final ScreenState state;

    public ActionInvoker(UiModifier.Companion modifier, Func2 header, Func2 content, Func1 onAction, ScreenState state, int i) {
        this.modifier = modifier;
        this.header = header;
        this.content = content;
        this.onAction = onAction;
        this.state = state;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // The flags always come from ChangeFlags.update(1), whatever Integer the caller passed.
        int flags = ChangeFlags.update(1);
        HomeScreen.content(this.modifier, this.header, this.content, this.onAction, this.state, composer, flags);
        return NoValue.INSTANCE;
    }
}
