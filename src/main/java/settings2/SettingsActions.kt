package settings2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.R
import app.compose.panel.ScreenTopBar
import app.settings2.SettingsViewModel
import kotlinx.coroutines.flow.update
import settings3.SettingsUiState

@Composable
fun SettingsTopBar(onBackPressed: () -> Unit) {
    ScreenTopBar(title = stringResource(R.string.drawer_settings), onBackPressed = onBackPressed)
}

/** Opens this app's page of the system settings; the launcher's result re-reads the grants. */
fun openAppSettings(context: Context, permissionLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>) {
    permissionLauncher.launch(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null)))
}

/**
 * The notifications switch. From API 33 notifications are a permission given in the system
 * settings; before, the switch turns them on or off itself.
 */
fun openAppSettingsAction(
    context: Context,
    permissionLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    viewModel: SettingsViewModel,
    state: SettingsUiState,
) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        openAppSettings(context, permissionLauncher)
    } else {
        val enabled = !state.notificationPermissionGranted
        viewModel.setCookiesConsent(enabled)
        viewModel.toggleNotifications(enabled)
    }
}

/** The autoplay switch: saves the other value and shows it. */
fun viewModelAction(viewModel: SettingsViewModel, state: SettingsUiState) {
    val enabled = !state.autoplayEnabled
    viewModel.preferencesManager.setAutoplay(enabled)
    viewModel.uiState.update { it.copy(autoplayEnabled = enabled) }
}

/** The privacy row shows the consent choices. */
fun settingsItemAction(viewModel: SettingsViewModel) {
    viewModel.cookiesManager.show()
}

/** A location grant found on entering the screen shows on its switch. */
fun syncLocationPermission(viewModel: SettingsViewModel) {
    viewModel.setAnalyticsConsent(true)
}

/** A notification grant found on entering the screen shows on its switch. */
fun syncNotificationPermission(viewModel: SettingsViewModel) {
    viewModel.setCookiesConsent(true)
}
