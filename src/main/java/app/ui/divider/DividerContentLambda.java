/*
 * Restart callback that re-runs DividerKt.Divider with the captured modifier when its scope
 * recomposes.
 */
package app.ui.divider;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class DividerContentLambda implements Function2 {
    public final Modifier modifier;

    public DividerContentLambda(Modifier modifier, int i) {
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The mask passed to Divider comes from updateChangedFlags with the constant 7.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
        DividerKt.Divider(this.modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
