/*
 * Restart callback for PlayableCardsKt.PlayableCard. It keeps the item, the checked state, the
 * toggle callback and the modifier so that the card can be recomposed alone.
 */
package app.gallery;

import recompose.ComposerKt;

import util.Unit;

import functions.Function1;
import functions.Function2;

import runtime.Composer;

import ui.modifier.Modifier;

import rennevan.RenneVanVo;

public final class ToggleLambda implements Function2 {
    public final RenneVanVo flag;
    public final boolean checked;
    public final Function1 onToggle;
    public final Modifier modifier;

    public ToggleLambda(RenneVanVo renneVanVo, boolean z, Function1 function1, Modifier modifier, int i) {
        this.flag = renneVanVo;
        this.checked = z;
        this.onToggle = function1;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // checked is a final snapshot taken at construction. A new check state reaches the card
        // only through a new ToggleLambda built by the caller.
        int updatedFlags = ComposerKt.updateChangedFlags(1);
        PlayableCardsKt.PlayableCard(this.flag, this.checked, this.onToggle, this.modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
