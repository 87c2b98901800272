/*
 * Replays SubModuleView.SubModuleDetails. The enabled flag, channel and change flags are captured
 * at construction, and each invoke calls SubModuleDetails with them on the Composer it receives.
 */
package app.compose3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import D.d_2;

import androidx.compose.runtime.Composer;

import app.module.SubModuleVo;

public final class RecomposeLambda implements Function2 {
    public final SubModuleVo $channel;
    public final boolean $enabled;
    public final int $changed;

    public RecomposeLambda(boolean enabled, SubModuleVo channelVo3, int changed) {
        this.$enabled = enabled;
        this.$channel = channelVo3;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        boolean enabled = this.$enabled;
        SubModuleVo channel = this.$channel;
        // Bit 0 is set before d_2.r, so a stored 4 becomes 5 and a stored 5 stays 5.
        int changedFlags = d_2.r(this.$changed | 1);
        SubModuleView.SubModuleDetails(enabled, channel, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
