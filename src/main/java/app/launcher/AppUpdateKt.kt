/*
 * Shows only placeholder content while effects react to the update view model's state. That state
 * is collected into a Compose State. A first effect, keyed on updateChecked, runs a suspend lambda
 * given the four callbacks, the view model and that State. On API 31 and below a second effect,
 * keyed on waiting, runs a load lambda. Newer versions call fetchAndActivate2 on the view model's
 * updateManager, with success and failure listeners bound to the view model.
 */
@file:JvmName("AppUpdateKt")
package app.launcher

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.semantics.PlaceholderContent
import app.update.FailureListener
import app.update.SuccessListener
import app.update.TaggedCallback
import app.launcher2.LauncherUiState
import app.update.UpdateViewModel

@Composable
fun showUpdateScreen(
    onMaintenance: () -> Unit,
    onForceUpdate: () -> Unit,
    onSuggestUpdate: () -> Unit,
    onLauncherFinished: (Any?) -> Unit,
    updateViewModel: UpdateViewModel = hiltViewModel(),
) {
    val updateUiState: State<LauncherUiState> = updateViewModel.stateFlow.collectAsStateWithLifecycle()
    // A newly remembered block does not restart the effect; only a change of updateChecked cancels
    // the running lambda and starts the current one.
    LaunchedEffect(
        key1 = updateUiState.value.updateChecked,
        block =
            remember(
                updateUiState,
                onLauncherFinished,
                updateViewModel,
                onSuggestUpdate,
                onForceUpdate,
                onMaintenance,
            ) {
                LauncherStateSuspendLambda(
                    onLauncherFinished,
                    updateViewModel,
                    onSuggestUpdate,
                    onForceUpdate,
                    onMaintenance,
                    updateUiState, null,
                )
            } as suspend kotlinx.coroutines.CoroutineScope.() -> Unit,
    )
    // Up to API 31 the waiting flag drives a second effect; later versions register listeners directly.
    when {
        Build.VERSION.SDK_INT <= 31 -> {
            LaunchedEffect(
                key1 = updateUiState.value.waiting,
                block =
                    remember(updateUiState, updateViewModel) {
                        LauncherLoadSuspendLambda(updateViewModel, updateUiState, null)
                    } as suspend kotlinx.coroutines.CoroutineScope.() -> Unit,
            )
        }

        else -> {
            // This call runs inside an effect, so it is issued once per view model on newer
            // versions.
            LaunchedEffect(key1 = updateViewModel) {
                // Both listeners hold the view model, so results go back to it; the success
                // listener is tagged 0.
                updateViewModel.updateManager.fetchAndActivate2()
                    .addOnSuccessListener(SuccessListener(TaggedCallback(updateViewModel, 0)))
                    .addOnFailureListener(FailureListener(updateViewModel))
            }
        }
    }
    PlaceholderContent()
}
