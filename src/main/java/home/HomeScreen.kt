/*
 * Builds the home screen from RadioViewModel state: it collects uiState, passes the current value
 * and a set of remembered callbacks to showHomeContent, and overlays up to three dialogs driven by
 * local Boolean flags. Helper callbacks share and flip these flags: PromotedModuleHandler,
 * StartupEventCollector and the dismiss actions. A single collector walks the startup sequence on
 * each state value and requests location and notification permissions through the two launchers
 * registered here.
 */
package home

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.home4.showHomeContent
import app.module.ModuleVo
import app.radio.RadioViewModel
import app.config.SwitchTask
import app.dispatch.DispatchAction
import app.delay.component.SemanticsOrAudioAction
import app.audioprogress.db.AudioProgressTask
import app.ui.lazylist.ProgressOrLaunchAction
import app.ui.lazylist.AutoplayCallback
import drawer.DrawerItemTextUpdater
import action.ContentActionHandler
import app.ui.dialog.DialogScreen
import rationale.RationaleDialog
import app.search.SearchDialog
import app.ui.state.IsPlayingModuleState
import app.data.module.PromotedModule

@Composable
fun HomeScreen(
    onClickModule: (Int, ModuleVo) -> Unit,
    onClickPromotedModule: (PromotedModule) -> Unit,
    onClickSeeAll: () -> Unit,
    onClickTreceBanner: () -> Unit,
    isPlayingModuleState: IsPlayingModuleState,
    onClickVerticalVideo: (Int, ModuleVo) -> Unit,
    canHandleDeeplink: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: RadioViewModel = hiltViewModel()
) {
    // Keyed on Unit, so onResume runs once each time HomeScreen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.onResume()
    }

    // The returned State object keeps its identity across recompositions, so it can serve as a
    // remember key below, while reading its value recomposes the screen on each new state.
    val uiState = viewModel.uiState.collectAsState()
    // Set to true by PromotedModuleHandler for a DIALOG module; while true, SearchDialog is shown
    // below.
    val isPromotedModuleShown = remember { mutableStateOf(false) }
    // Set to true by StartupEventCollector when launchState has ordinal 4.
    val showPermissionDialog = remember { mutableStateOf(false) }
    // Set to true by StartupEventCollector at ordinal 1 while the onboarding dialog has not been
    // seen.
    val showRationaleDialog = remember { mutableStateOf(false) }

    // Both launchers are registered during composition, before the collector below can call launch
    // on them; this one requests ACCESS_FINE_LOCATION and sends the result to AudioProgressTask.
    val permissionLauncher =
        rememberLauncherForActivityResult(
            ActivityResultContracts.RequestPermission(),
            remember<(Boolean) -> Unit>(viewModel, uiState) { AudioProgressTask(1, viewModel, uiState) }
        )
    // The collector uses this launcher for POST_NOTIFICATIONS on API 33 and above; the result goes
    // to AutoplayCallback.
    val notificationPermissionLauncher =
        rememberLauncherForActivityResult(
            ActivityResultContracts.RequestPermission(),
            remember<(Boolean) -> Unit>(viewModel) { AutoplayCallback(viewModel, 1) }
        )

    // Rebuilt only when viewModel or onClickPromotedModule changes, so showHomeContent receives
    // the same instance across recompositions.
    val promotedModuleHandler =
        remember<(PromotedModule) -> Unit>(viewModel, onClickPromotedModule) {
            PromotedModuleHandler(
                viewModel,
                isPromotedModuleShown,
                onClickPromotedModule
            )
        }
    val onDismissSearch =
        remember<() -> Unit>(viewModel) {
            DrawerItemTextUpdater(
                1,
                viewModel,
                isPromotedModuleShown
            )
        }
    val onVerticalVideo =
        remember<(Int, ModuleVo) -> Unit>(onClickVerticalVideo) {
            ModuleClickForwarder(
                onClickVerticalVideo
            )
        }
    // The SwitchTask is wrapped in a plain lambda that invokes it, so the remembered value matches
    // the () -> Unit type.
    val onRequestPermissionDialog =
        remember<() -> Unit>(viewModel) {
            SwitchTask(
                viewModel,
                1
            ).let { action -> { action() } }
        }
    val onRequestNotifications =
        remember(viewModel) {
            SemanticsOrAudioAction(
                viewModel,
                2
            )
        }
    val onDismissNotifications =
        remember(viewModel) {
            ContentActionHandler(
                viewModel,
                2
            )
        }

    // Some callbacks go under different parameter names: onDismissSearch as onClickStations,
    // onRequestPermissionDialog as onRefresh, onRequestNotifications as onQuaroTix,
    // onDismissNotifications as onPlayPauseProgram.
    showHomeContent(
        uiState = uiState.value,
        isPlayingModuleState = isPlayingModuleState,
        onClickStations = onDismissSearch,
        onClickPromotedModule = promotedModuleHandler,
        onRefresh = onRequestPermissionDialog,
        onClickModule = onClickModule,
        onClickSeeAll = onClickSeeAll,
        onClickVerticalVideo = onVerticalVideo,
        onQuaroTix = onRequestNotifications,
        onClickTreceBanner = onClickTreceBanner,
        onPlayPauseProgram = onDismissNotifications,
        modifier = modifier
    )

    if (showPermissionDialog.value) {
        // This call sits in the composition body, so it runs on every recomposition while the flag
        // stays true, not only once.
        viewModel.preferences.markPermissionDialogShown()
        // Because this remember sits inside the if, it is forgotten when the flag turns false, and
        // a new action is built each time the dialog reappears.
        val onDismissPermission =
            remember<() -> Unit>(viewModel) {
                ProgressOrLaunchAction(
                    1,
                    showPermissionDialog,
                    viewModel
                ).let { action -> { action() } }
            }
        DialogScreen(onDismissPermission)
    }

    if (showRationaleDialog.value) {
        val onDismissRationale =
            remember<() -> Unit>(viewModel) {
                DispatchAction(
                    1,
                    showRationaleDialog,
                    viewModel
                ).let { action -> { action() } }
            }
        RationaleDialog(onDismissRationale, null, null)
    }

    if (isPromotedModuleShown.value) {
        val onDismissPromoted =
            remember<() -> Unit>(viewModel) {
                PromotedDialogDismissAction(
                    isPromotedModuleShown,
                    viewModel
                )
            }
        SearchDialog(onDismissPromoted)
    }

    val scope = rememberCoroutineScope()
    // Keyed on the remembered scope, which stays the same across recompositions, so collection
    // starts once and is cancelled when HomeScreen leaves composition; a StateFlow delivers its
    // current value first, so the pending startup step is handled at once.
    LaunchedEffect(scope) {
        viewModel.uiState.collect(
            StartupEventCollector(
                viewModel,
                showPermissionDialog,
                showRationaleDialog,
                scope,
                canHandleDeeplink,
                permissionLauncher,
                notificationPermissionLauncher
            )
        )
    }
}
