package app.gallery;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class StringItemLambda implements Function2 {
    public final String label;
    public final Modifier.Companion style;

    /**
     * The leading int is not stored; only label and style are kept.
     */
    public StringItemLambda(int i, String str, Modifier.Companion modifierCompanion) {
        this.label = str;
        this.style = modifierCompanion;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Argument order differs from the fields: flags and composer come before label and style.
        PlayableCardsKt.CaptionText(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.label, this.style);
        return Unit.INSTANCE;
    }
}
