package app.audioprogress.db

import androidx.compose.runtime.State
import app.radio.RadioViewModel
import home.state.HomeEffect
import home.state.HomeUiState

/**
 * The answer to the location permission request that start-up makes in its LOCATION step: the
 * answer is kept and start-up goes on to NOTIFICATIONS. Kind 1 is the only kind; the home state is
 * handed in but not read.
 */
class AudioProgressTask(
    private val kind: Int,
    private val viewModel: RadioViewModel,
    private val uiState: State<HomeUiState>,
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        viewModel.preferences.setLocationPermissionGranted(granted)
        viewModel.updatePlayerState(HomeEffect.NOTIFICATIONS)
    }
}
