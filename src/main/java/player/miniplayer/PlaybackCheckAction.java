/*
 * Action that chooses between two stored callbacks based on the audio type in a PlayerUiState.
 */
package player.miniplayer;

import app.player2.PlayerUiState;

import audio.AudioType;

import app.collections.ConversionUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class PlaybackCheckAction implements Function0 {

    public final PlayerUiState state;
    public final Function0<Unit> onPlaying;
    public final Function0<Unit> onNotPlaying;

    public PlaybackCheckAction(
            PlayerUiState playerUiState,
            Function0<Unit> function0,
            Function0<Unit> function1) {
        this.state = playerUiState;
        this.onPlaying = function0;
        this.onNotPlaying = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AudioType audioType = this.state.getAudioType();
        // The first callback runs only for a non-null audio type that isStreamingType rejects. A
        // null type or a streaming type runs the second callback.
        if (audioType != null && !ConversionUtils.isStreamingType(audioType)) {
            this.onPlaying.invoke();
        } else {
            this.onNotPlaying.invoke();
        }
        return Unit.INSTANCE;
    }
}
