package app.gallery;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import app.model2.StreamingVo;

/**
 * Restart block for showProgramCard, holding the card payload, selection state and toggle
 * callback.
 */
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
        // The flag word is always 1, and the int given to the constructor is dropped.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ProgramCardKt.showProgramCard(this.modifier, this.payload, this.selected, this.onToggle, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
