/*
 * Composes the settings screen: it collects the ViewModel's UI state, checks the location and
 * notification permissions once on entry, and checks them again whenever an activity started
 * through the launcher returns. Each check pushes the granted flags into the ViewModel's consent
 * setters and its preferences manager. A granted permission also starts a background sync on the
 * ViewModel's scope, using the privacy manager's dispatcher. The Scaffold wraps HomeScaffold,
 * whose click callbacks call helper actions that receive the context, the launcher, the ViewModel
 * and the current state.
 */
package settings2

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import app.settings2.SettingsViewModel
import kotlinx.coroutines.launch
import app.feed3.HomeScaffold
import settings4.SettingsItem
import app.theme.screenWindowInsets

@Composable
fun SettingsScreen(
    modifier: Modifier = Modifier,
    onBackPressed: () -> Unit,
    onNavigationSelected: (SettingsItem?) -> Unit,
    viewModel: SettingsViewModel = hiltViewModel()

) {

    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so
    // uiState keeps its last value while the screen is in the background.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Re-reads the granted permissions when returning from the system settings screen
    val permissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = {
            val locationGranted = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            viewModel.setAnalyticsConsent(locationGranted)
            viewModel.preferencesManager.setLocationPermissionGranted(locationGranted)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val notificationGranted = ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED

                // Below API 33 the result callback updates only the values derived from location,
                // so notification state stays as it was.
                viewModel.setCookiesConsent(notificationGranted)
                viewModel.toggleNotifications(notificationGranted)
            }
        }
    )

    // Keyed on Unit, this runs once each time the screen enters composition, not on recomposition,
    // so later permission changes reach the ViewModel only through the launcher result.
    LaunchedEffect(Unit) {
        val privacyManager = viewModel.privacyManager
        val preferences = viewModel.preferencesManager
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            preferences.setLocationPermissionGranted(true)
            // viewModelScope ties the sync to the ViewModel, so the sync keeps running even if
            // this effect is cancelled when the screen leaves composition.
            viewModel.viewModelScope.launch(privacyManager.dispatcher) {
                syncLocationPermission(viewModel)
            }
        } else {
            viewModel.setAnalyticsConsent(false)
        }

        val cookiesEnabled = preferences.areNotificationsEnabled()
        // POST_NOTIFICATIONS is a runtime permission only from API 33, and below that the stored
        // preference decides. For example, on API 31 with that preference false, this yields false
        // and the else branch clears the cookies consent.
        val notificationsEnabled = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val notificationGranted = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
            notificationGranted
        } else {
            cookiesEnabled
        }

        if (notificationsEnabled) {
            viewModel.toggleNotifications(true)
            viewModel.viewModelScope.launch(privacyManager.dispatcher) {
                syncNotificationPermission(viewModel)
            }
        } else {
            viewModel.setCookiesConsent(false)
        }
    }

    Scaffold(
        topBar = { SettingsTopBar(onBackPressed) },
        contentWindowInsets = screenWindowInsets(),
        content = { paddingValues ->
            HomeScaffold(
                viewModel = viewModel,
                uiState = uiState,
                onNavigationSelected = onNavigationSelected,
                modifier = Modifier.padding(paddingValues),
                onVideoClick = {
                    openAppSettings(context, permissionLauncher)
                },
                onClickMore = {
                    openAppSettingsAction(
                        context = context,
                        permissionLauncher = permissionLauncher,
                        viewModel = viewModel,
                        state = uiState
                    )
                },
                onRetry = { viewModelAction(viewModel = viewModel, state = uiState) },
                onModuleClick = { settingsItemAction(viewModel) }
            )
        }
    )
}
