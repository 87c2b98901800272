package app.audio.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback of a composable that takes only its changed flags. Kind 0 is Placeholder, the
 * one composable restarted through it.
 */
public final class ChangedRestartLambda implements Function2<Composer, Integer, Unit> {
    public final int changed;
    public final int kind;

    public ChangedRestartLambda(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        PlaceholderKt.Placeholder(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer);
        return Unit.INSTANCE;
    }
}
