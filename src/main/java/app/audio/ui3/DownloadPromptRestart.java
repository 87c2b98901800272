/*
 * Replays a DownloadPrompt call when its recompose scope is invalidated: the fields hold the first
 * call's flags, click callback, modifier and downloaded state, and invoke passes them back with
 * the runtime's Composer.
 */
package app.audio.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback that calls DownloadPrompt again with the arguments captured at the first call.
 */
public final class DownloadPromptRestart implements Function2<Composer, Integer, Unit> {
    public final int changed;
    public final Function0<Unit> onDownLoad;
    /**
     * Typed as Modifier.Companion, so the only modifier this can carry is the empty one.
     */
    public final Modifier.Companion modifier;
    public final boolean isAudioDownloaded;

    public DownloadPromptRestart(int changed, Function0<Unit> onDownLoad, Modifier.Companion modifier, boolean isAudioDownloaded) {
        this.changed = changed;
        this.onDownLoad = onDownLoad;
        this.modifier = modifier;
        this.isAudioDownloaded = isAudioDownloaded;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // ORing in 1 sets the force bit, so the replay recomposes even when the captured arguments
        // are unchanged; the Integer argument is ignored.
        DownloadPromptKt.DownloadPrompt(RecomposeScopeImplKt.updateChangedFlags(changed | 1), onDownLoad, composer, modifier, isAudioDownloaded);
        return Unit.INSTANCE;
    }
}
