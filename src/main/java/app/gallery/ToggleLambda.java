package app.gallery;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import rennevan.RenneVanVo;

/**
 * Restart block that reruns PlayableCard with the captured card, checked state, toggle callback
 * and modifier.
 */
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
        // The flag word is fixed at 1, and the constructor's int is never stored.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        PlayableCardsKt.PlayableCard(this.flag, this.checked, this.onToggle, this.modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
