/*
 * Shows the presenter's current player filling the screen inside the system bar insets, passing
 * true as the third argument and forwarding the fullscreen button callback and the player config
 * to VideoPlayer.
 */
package app.player.fullscreen

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import media.presenter.MediaPresenter
import player.PlayerConfig
import videoplayer.VideoPlayer

@Composable
fun FullscreenButton(
	mediaPresenter: MediaPresenter,
	onFullscreenBtnClicked: () -> Unit,
	playerConfig: PlayerConfig,
	modifier: Modifier,
) {
	VideoPlayer(
		mediaPresenter.uiMediaManager.currentPlayer(),
		modifier
			.fillMaxSize()
			.windowInsetsPadding(WindowInsets.systemBars),
		true,
		onFullscreenBtnClicked = onFullscreenBtnClicked,
		playerConfig = playerConfig
	)
}
