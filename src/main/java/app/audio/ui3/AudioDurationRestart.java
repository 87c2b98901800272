/*
 * Stands in as the restart lambda of an AudioDuration scope: the four fields keep the first call's
 * arguments, and each invoke replays that call against the Composer the runtime passes in.
 */
package app.audio.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.data.audio.AudioModuleVo;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback that calls AudioDuration again with the arguments captured at the first call.
 */
public final class AudioDurationRestart implements Function2<Composer, Integer, Unit> {
    public final AudioModuleVo audioVo;
    public final int color;
    public final int changed;
    public final int defaults;

    public AudioDurationRestart(AudioModuleVo audioVo, int color, int changed, int defaults) {
        this.audioVo = audioVo;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // ORing in 1 sets the force bit of the changed flags, so the replayed body runs instead of
        // being skipped; the Integer argument is not read.
        AudioDurationKt.AudioDuration(audioVo, color, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
