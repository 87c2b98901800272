package app.flow;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.screen.ScreenState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import androidx.compose.ui.Modifier;

/**
 * Re-runs HomeScreen.content with the captured arguments and whichever composer it is handed.
 */
public final class ActionInvoker implements Function2 {
    public final Modifier.Companion modifier;
    public final Function2 header;
    public final Function2 content;
    public final Function1 onAction;
    public final ScreenState state;

    public ActionInvoker(Modifier.Companion modifier, Function2 header, Function2 content, Function1 onAction, ScreenState state, int i) {
        this.modifier = modifier;
        this.header = header;
        this.content = content;
        this.onAction = onAction;
        this.state = state;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        HomeScreen.content(this.modifier, this.header, this.content, this.onAction, this.state, composer, flags);
        return Unit.INSTANCE;
    }
}
