/*
 * One callback class serves three unrelated actions, chosen by the captured index. The two Object
 * fields change type with the index, so a mismatched pairing fails with a ClassCastException when
 * invoked.
 */
package app.fullplayer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.player.miniplayer.PlayerViewModel;
import app.update4.UpdateViewModel;
import app.ui.state.DisconnectionItemState;
import app.data.audio.AudioModuleVo;
import audio.AudioType;

import media.extension.MediaItemExtensionKt;

public final class FullPlayerActionRunner implements Function0 {
    public final int $capturedIconIndex;
    public final Object $icon$inlined;
    public final Object $maxPages$inlined;

    public FullPlayerActionRunner(int capturedIconIndex, Object icon, Object maxPages) {
        this.$capturedIconIndex = capturedIconIndex;
        this.$icon$inlined = icon;
        this.$maxPages$inlined = maxPages;
    }

    @Override
    public final Object invoke() {
        switch (this.$capturedIconIndex) {
            // Reports the close to analytics, with the audio type of the current media item,
            // before running the caller's callback, so the event is recorded even if that callback
            // throws.
            case 0:
                AudioType audioType = MediaItemExtensionKt.getAudioType(((PlayerViewModel) this.$icon$inlined).uiMediaManager.getCurrentMediaItem());
                ((PlayerViewModel) this.$icon$inlined).analyticsManager.closeExtendedPlayer(audioType);
                ((Function0) this.$maxPages$inlined).invoke();
                return Unit.INSTANCE;
            case 1:
                // Reads the preference from the UpdateViewModel held in the second field and
                // passes it to the Function1 held in the first.
                Boolean enabled = ((UpdateViewModel) this.$maxPages$inlined).preferencesManager.isEnabled();
                ((Function1) this.$icon$inlined).invoke(enabled);
                return Unit.INSTANCE;
            // Any index other than 0 or 1 lands here and forwards the module's playAsVideo value.
            default:
                AudioModuleVo playAsVideo = ((DisconnectionItemState) this.$maxPages$inlined).module.playAsVideo;
                ((Function1) this.$icon$inlined).invoke(playAsVideo);
                return Unit.INSTANCE;
        }
    }
}
