/*
 * Restart callback that calls ProgramCardKt.showAuthor again with the captured title and companion
 * modifier when its scope recomposes.
 */
package app.gallery;

import recompose.ComposerKt;

import util.Unit;

import functions.Function2;

import runtime.Composer;

import ui.modifier.Modifier;

public final class LabelLambda implements Function2 {
    public final Modifier.ModifierCompanion style;
    public final String title;

    public LabelLambda(int i, String str, Modifier.ModifierCompanion modifierCompanion) {
        this.style = modifierCompanion;
        this.title = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updatedFlags = ComposerKt.updateChangedFlags(1);
        // showAuthor takes the flags and the composer before the title and the style, unlike the
        // other card calls in this package.
        ProgramCardKt.showAuthor(updatedFlags, composer, this.title, this.style);
        return Unit.INSTANCE;
    }
}
