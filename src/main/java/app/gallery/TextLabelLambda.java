package app.gallery;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

/**
 * Restart block for showTitle.
 */
public final class TextLabelLambda implements Function2 {
    public final Modifier.Companion style;
    public final String text;

    /**
     * The leading int is dropped; only style and text are kept.
     */
    public TextLabelLambda(int i, String str, Modifier.Companion modifierCompanion) {
        this.style = modifierCompanion;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // showTitle takes flags and composer before the text and style.
        ProgramCardKt.showTitle(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.text, this.style);
        return Unit.INSTANCE;
    }
}
