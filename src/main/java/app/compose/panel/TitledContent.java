/*
 * Renders a screen top bar: invoking it with a Composer calls ScreenTopBar with the stored title,
 * click action and modifier.
 */
package app.compose.panel;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class TitledContent implements Function2 {
    public final String title;
    public final Function0 onClick;
    public final Modifier modifier;

    /**
     * The title is taken from the String argument, which is the third parameter, not the first.
     */
    public TitledContent(int i, Function0 action, String modifier, Modifier modifier2) {
        this.title = modifier;
        this.onClick = action;
        this.modifier = modifier2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags come from a fixed 1, so the caller's flags never reach ScreenTopBar.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        String str = this.title;
        ScreenTopBarKt.ScreenTopBar(str, this.onClick, this.modifier, composer, changedFlags, 0);
        return Unit.INSTANCE;
    }
}
