/*
 * Re-runs ProgramCardKt.showProgramCard with the captured modifier, payload, selected flag and
 * toggle callback. The composer calls it to restart that card on its own when the card has to
 * recompose.
 */
package app.gallery;

import recompose.ComposerKt;

import util.Unit;

import functions.Function1;
import functions.Function2;

import runtime.Composer;

import ui.modifier.Modifier;

import app.model2.StreamingVo;

public final class FlagLambda implements Function2 {
    public final Modifier modifier;
    public final StreamingVo payload;
    public final boolean selected;
    public final Function1 onToggle;

    public FlagLambda(Modifier modifier, StreamingVo streamingVo, boolean z, Function1 function1, int i) {
        this.modifier = modifier;
        this.payload = streamingVo;
        this.selected = z;
        this.onToggle = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming Integer is only cast-checked. The changed mask always comes from
        // updateChangedFlags(1), whatever the card first ran with.
        int updatedFlags = ComposerKt.updateChangedFlags(1);
        ProgramCardKt.showProgramCard(this.modifier, this.payload, this.selected, this.onToggle, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
