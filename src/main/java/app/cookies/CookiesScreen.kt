package app.cookies

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import app.ads.interstitial.ActionWrapper
import app.config.CacheTimer
import app.config.SettingsViewModel
import app.config.SwitchTask

/**
 * The consent notice: once the consent SDK is ready it shows its notice (or settles at once
 * when the user's choice is known), and the notice's end marks the state as shown. Then
 * [onDismiss] runs: after the interstitial when the consent allows ads, else at once. (The
 * compiled copy of this screen also checked a preference, `isEnabled`, that PreferencesManager
 * doesn't have.)
 */
@Composable
fun CookiesScreen(onDismiss: () -> Unit, viewModel: SettingsViewModel = hiltViewModel()) {
    val state = viewModel.uiState.collectAsState()
    LaunchedEffect(Unit) {
        viewModel.cookiesManager.setOnReady(SwitchTask(viewModel, 0))
    }
    LaunchedEffect(state.value.cookiesShowed) {
        if (state.value.cookiesShowed) {
            val action = ActionWrapper(0, onDismiss)
            if (viewModel.cookiesManager.isReady()) viewModel.adsManager.register(CacheTimer(action)) else action.invoke()
        }
    }
}
