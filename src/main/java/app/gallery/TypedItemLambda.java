/*
 * Restart callback for OptionsKt.OptionRow that replays the modifier, the index, the count and the
 * sender callback.
 */
package app.gallery;

import recompose.ComposerKt;

import util.Unit;

import functions.Function0;
import functions.Function2;

import runtime.Composer;

import ui.modifier.Modifier;

public final class TypedItemLambda implements Function2 {
    public final Modifier modifier;
    public final int index;
    public final int count;
    public final Function0 sender;

    public TypedItemLambda(Modifier modifier, int i, int i2, Function0 function0, int i3) {
        this.modifier = modifier;
        this.index = i;
        this.count = i2;
        this.sender = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updatedFlags = ComposerKt.updateChangedFlags(1);
        // Here count is passed as OptionRow's third argument rather than used as the mask, unlike
        // ItemLambda and LinkRowLambda. The mask comes from 1.
        OptionsKt.OptionRow(this.modifier, this.index, this.count, this.sender, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
