/*
 * Replays OverlayComponents.optionButton with the flags, action and modifier captured at
 * construction. The stored flags are adjusted before the call, and the composer's own changed
 * value is ignored.
 */
package app.icons;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentSlot2 implements Function2 {
    public final Function0 action;
    public final Modifier modifier;
    public final int flags;

    /**
     * The constructor takes flags, action, modifier. optionButton takes the flags first, then the
     * action and composer, with the modifier last.
     */
    public ContentSlot2(int flags, Function0 action, Modifier modifier) {
        this.action = action;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // The only use of the incoming arguments is this composer. The changed value that follows
        // is cast and then thrown away.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The low bit of flags is forced on before RecomposeScopeImplKt.r, so 0 becomes 1 and 6 becomes 7.
        OverlayComponents.optionButton(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), action, composer, modifier);

        return Unit.INSTANCE;
    }
}
