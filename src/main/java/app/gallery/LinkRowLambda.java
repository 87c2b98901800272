package app.gallery;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

/**
 * Restart block that reruns OptionTitle with the captured style and index.
 */
public final class LinkRowLambda implements Function2 {
    public final Modifier.Companion style;
    public final int index;
    public final int count;

    public LinkRowLambda(Modifier.Companion modifierCompanion, int i, int i2) {
        this.style = modifierCompanion;
        this.index = i;
        this.count = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // count serves as the changed-flag word with bit 0 set, so 6 becomes 7.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.count | 1);
        OptionsKt.OptionTitle(this.style, this.index, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
