package app.ui.home

import app.player.miniplayer.PlayerViewModel

/**
 * What a tap on a station in the player's station tab does after the station view model has put
 * that station in the player (keeping play or pause): it starts playback if the player is paused,
 * through the player view model's toggle; it never pauses, so a picked station always plays.
 */
internal class PlaybackToggle(private val viewModel: PlayerViewModel) : () -> Unit {

    override fun invoke() {
        if (viewModel.uiMediaManager.getController()?.isPlaying != true) viewModel.togglePlayback()
    }
}
