/*
 * Restart callback for OptionsKt.OptionTitle that replays the captured index and companion
 * modifier.
 */
package app.gallery;

import recompose.ComposerKt;

import util.Unit;

import functions.Function2;

import runtime.Composer;

import ui.modifier.Modifier;

public final class LinkRowLambda implements Function2 {
    public final Modifier.ModifierCompanion style;
    public final int index;
    public final int count;

    public LinkRowLambda(Modifier.ModifierCompanion modifierCompanion, int i, int i2) {
        this.style = modifierCompanion;
        this.index = i;
        this.count = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // count is the stored changed mask. ORing in 1 sets its lowest bit, so 4 goes in as 5, and
        // the trailing 0 fills OptionTitle's last argument.
        int updatedFlags = ComposerKt.updateChangedFlags(this.count | 1);
        OptionsKt.OptionTitle(this.index, this.style, composer, updatedFlags, 0);
        return Unit.INSTANCE;
    }
}
