/*
 * Action on a PlayerViewModel with two behaviours, selected by kind. Kind 0 logs the
 * extended-player event and enables shuffle. Every other kind steps the media controller back one
 * item.
 */
package player.miniplayer;

import app.player.miniplayer.PlayerViewModel;

import audio.AudioType;

import media.extension.MediaItemExtensionKt;

import androidx.media3.session.MediaController;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class PlayerActionCallback implements Function0 {

    public final int kind;
    public final PlayerViewModel player;

    public PlayerActionCallback(PlayerViewModel playerViewModel, int kind) {
        this.kind = kind;
        this.player = playerViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PlayerViewModel player = this.player;
        switch (this.kind) {
            case 0:
                // Kind 0 repeats the steps of MiniPlayerEffect, taking the audio type from the
                // current media item.
                AudioType audioType =
                        MediaItemExtensionKt.getAudioType(player.uiMediaManager.getCurrentMediaItem());
                player.analyticsManager.openExtendedPlayer(audioType);
                player.setShuffleEnabled(true);
                break;
            default:
                MediaController controller = player.uiMediaManager.getController();
                // Nothing happens when there is no controller or it does not report command 6 as
                // available. seekToPreviousMediaItem is called only when both checks pass.
                if (controller != null && controller.isCommandAvailable(6)) {
                    controller.seekToPreviousMediaItem();
                    Unit unit = Unit.INSTANCE;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
