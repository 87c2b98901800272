/*
 * Replays OverlayComponents.closeButton with the captured action and modifier. It passes the
 * stored flags, with the low bit set, through d_2.r.
 */
package app.icons;

import Eg.Unit;

import Sg.Function0;
import Sg.Function2;

import ui.modifier.Modifier;

import f0.Composer;

import D.d_2;

public final class ContentSlot3 implements Function2 {
    public final Modifier modifier;
    public final Function0 action;
    public final int flags;


    public ContentSlot3(int flags, Function0 action, Modifier modifier) {
        this.modifier = modifier;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Setting the low bit turns flags 4 into 5 and 0 into 1 before d_2.r. A value that already
        // has the bit, such as 3, is unchanged.
        int compressed = d_2.r(this.flags | 1);
        Function0 action = this.action;

        Modifier modifier = this.modifier;
        // closeButton takes the flags first and the modifier last, after the composer.
        OverlayComponents.closeButton(compressed, action, composer, modifier);


        return Unit.a;
    }
}
