/*
 * Restart callback that redraws PlayableCardsKt.CaptionText with the captured label and companion
 * modifier.
 */
package app.gallery;

import recompose.ComposerKt;

import util.Unit;

import functions.Function2;

import runtime.Composer;

import ui.modifier.Modifier;

public final class StringItemLambda implements Function2 {
    public final String label;
    public final Modifier.ModifierCompanion style;

    public StringItemLambda(int i, String str, Modifier.ModifierCompanion modifierCompanion) {
        this.label = str;
        this.style = modifierCompanion;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // CaptionText takes the flags and the composer first, then the label and the style. The
        // mask is always derived from 1.
        PlayableCardsKt.CaptionText(ComposerKt.updateChangedFlags(1), composer, this.label, this.style);
        return Unit.INSTANCE;
    }
}
