package app.gallery;

import recompose.ComposerKt;

import util.Unit;

import functions.Function2;

import runtime.Composer;

import ui.modifier.Modifier;

/**
 * Restart block for showTitle.
 */
public final class TextLabelLambda implements Function2 {
    public final Modifier.ModifierCompanion style;
    public final String text;

    /**
     * The leading int is dropped; only style and text are kept.
     */
    public TextLabelLambda(int i, String str, Modifier.ModifierCompanion modifierCompanion) {
        this.style = modifierCompanion;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // showTitle takes the text and style first, then the composer, the changed flags and the
        // default mask (0: the style is passed).
        ProgramCardKt.showTitle(this.text, this.style, composer, ComposerKt.updateChangedFlags(1), 0);
        return Unit.INSTANCE;
    }
}
