package app.icons;

import Eg.Unit;

import Sg.Function0;
import Sg.Function2;

import ui.modifier.Modifier;

import f0.Composer;

import D.d_2;

public final class ContentSlot2 implements Function2 {
    public final Function0 action;
    public final Modifier modifier;
    public final int flags;

    public ContentSlot2(int flags, Function0 action, Modifier modifier) {
        this.action = action;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The low bit of flags is forced on before d_2.r, so 0 becomes 1 and 6 becomes 7.
        OverlayComponents.optionButton(d_2.r(this.flags | 1), action, composer, modifier);

        return Unit.a;
    }
}
