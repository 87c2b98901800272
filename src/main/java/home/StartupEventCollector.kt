/*
 * Drives the startup sequence by reacting to each HomeUiState from the view model. Based on stored
 * preferences, it either advances the view model to the next step, raises one of HomeScreen's
 * dialog flags, or starts a permission request. The permission results then return through
 * callbacks registered in HomeScreen. The final step calls onFinished, which HomeScreen supplies
 * as canHandleDeeplink.
 */
package home

import app.radio.RadioViewModel
import home.state.HomeUiState
import home.state.HomeEffect as StartupStep
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import android.Manifest
import android.os.Build
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

class StartupEventCollector(
    private val viewModel: RadioViewModel,
    private val showPermissionDialog: MutableState<Boolean>,
    private val showRationaleDialog: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val onFinished: () -> Unit,
    private val permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    private val notificationPermissionLauncher: ManagedActivityResultLauncher<String, Boolean>
) : FlowCollector<HomeUiState> {
    /**
     * Runs for every value the flow delivers, not only when launchState changes, so a step's
     * branch repeats if another field changes while the step stays the same.
     */
    override suspend fun emit(value: HomeUiState) {
        // Each launch step is handled by its position in the launch state enum.
        when (value.launchState.ordinal) {
            0 -> {
                // With location already requested, ordinal 0 moves straight to WHATS_NEW and skips
                // LOCATION.
                if (!viewModel.preferences.hasRequestedLocation()) {
                    viewModel.updatePlayerState(StartupStep.LOCATION)
                } else {
                    viewModel.updatePlayerState(StartupStep.WHATS_NEW)
                }
            }

            1 -> {
                if (!viewModel.preferences.isOnboardingDialogSeen()) {
                    showRationaleDialog.value = true
                } else {
                    viewModel.preferences.markLaunched()
                    viewModel.updatePlayerState(StartupStep.LAUNCHED)
                }
            }

            2 ->
                scope.launch {
                    // launch is called from the composable's scope, so the request is dropped if
                    // HomeScreen has left composition.
                    permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                }

            3 -> {
                // POST_NOTIFICATIONS is a runtime permission only on Android 13+.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    scope.launch {
                        notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    }
                } else {
                    // On Android 12 or lower, consider it granted (no POST_NOTIFICATIONS needed).
                    viewModel.preferences.setNotificationPermissionGranted(true)
                    viewModel.notifications.updateSubscription()
                    viewModel.updatePlayerState(StartupStep.AUTOPLAY)
                }
            }

            4 -> {
                showPermissionDialog.value = true
            }

            5 -> {
                // Ordinal 5 hands control back to the caller.
                onFinished()
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
