package app.player.miniplayer

import app.player2.PlayerUiState

/**
 * The menu's download row: removes the audio when the state says it is downloaded, else enqueues
 * it, then closes the menu.
 */
fun PlayerViewModel.onDownloadToggled(uiState: PlayerUiState, onDismiss: () -> Unit) {
    toggleDownload(uiState.isAudioDownloaded)
    onDismiss()
}
