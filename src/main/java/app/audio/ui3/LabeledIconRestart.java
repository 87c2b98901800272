/*
 * Replays a LabeledIcon call with the spacing and modifier from the first call whenever the
 * runtime restarts its recompose scope, passing on the Composer it is given.
 */
package app.audio.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback that calls LabeledIcon again with the arguments captured at the first call.
 */
public final class LabeledIconRestart implements Function2<Composer, Integer, Unit> {
    public final float spacing;
    public final Modifier modifier;
    public final int changed;

    public LabeledIconRestart(float spacing, Modifier modifier, int changed) {
        this.spacing = spacing;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The force bit is ORed into the stored flags so the replay is not skipped; the Integer
        // argument is ignored.
        LabeledIconKt.LabeledIcon(spacing, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
