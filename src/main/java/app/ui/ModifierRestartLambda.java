package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.audio.ui3.UppercaseLabelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback of a composable that takes a modifier and its changed flags. Kind 1 is
 * UppercaseLabel, the one composable restarted through it.
 */
public final class ModifierRestartLambda implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public ModifierRestartLambda(Modifier modifier, int changed, int kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        UppercaseLabelKt.UppercaseLabel(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
