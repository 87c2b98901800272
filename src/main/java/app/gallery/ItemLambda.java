/*
 * Restart callback for OptionsKt.OptionIcon. It keeps the modifier, the index and a stored mask,
 * and redraws the icon with them each time the composer invokes it.
 */
package app.gallery;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class ItemLambda implements Function2 {
    public final Modifier source;
    public final int index;
    public final int count;

    public ItemLambda(Modifier modifier, int i, int i2) {
        this.source = modifier;
        this.index = i;
        this.count = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // count is used as the changed mask with its lowest bit set, so a stored 6 goes in as 7.
        // The trailing 0 is passed as OptionIcon's last argument.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.count | 1);
        Modifier modifier = this.source;
        OptionsKt.OptionIcon(this.index, modifier, (Composer) composer, updatedFlags, 0);
        return Unit.INSTANCE;
    }
}
