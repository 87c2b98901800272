package app.gallery;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

/**
 * Restart block for showAuthor.
 */
public final class LabelLambda implements Function2 {
    public final Modifier.Companion style;
    public final String title;

    /**
     * The leading int is not stored.
     */
    public LabelLambda(int i, String str, Modifier.Companion modifierCompanion) {
        this.style = modifierCompanion;
        this.title = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // showAuthor takes flags and composer first, then title and style.
        ProgramCardKt.showAuthor(updatedFlags, composer, this.title, this.style);
        return Unit.INSTANCE;
    }
}
