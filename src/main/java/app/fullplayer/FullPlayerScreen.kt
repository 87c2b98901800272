/*
 * Renders the full-screen player: it collects the view model's UI state, places a top bar and the
 * player content in a Scaffold, and overlays up to six dialogs, each gated by its own remembered
 * boolean flag. Callbacks passed to the top bar and content flip those flags. The flags in turn
 * start effects that pause playback, turn the alarm off or close a message after three seconds.
 * Leaving full-screen mode clears every flag.
 */
package app.fullplayer

import app.R
import scheduledialog.AcceptDialog
import android.annotation.SuppressLint
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import ui.delayrequest.ShowDelayRequest
import app.compose.wrap.showDeviceList
import kotlinx.coroutines.delay
import ui.dialog.MessageDialog
import playerui.PlayerContent
import app.icons.MenuHost
import app.section.SectionType
import app.player.miniplayer.PlayerViewModel
import app.player.miniplayer.seekTo

@SuppressLint("SourceLockedOrientationActivity")
@Composable
fun FullPlayerScreen(
    onCloseBtnClick: () -> Unit,
    onNavigateToProgram: (programId: Long, sectionType: SectionType) -> Unit,
    onFullScreenBtnClick: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: PlayerViewModel,
    fullScreen: Boolean
) {
    // collectAsState recomposes the screen on each new UI state; hasAlarmSet, isDelayed and
    // isLoading are read from it below.
    val uiState by viewModel.uiState.collectAsState()

    // The flags survive recomposition through remember but are not saved, so they start false
    // again if this composable leaves composition.
    var showDialog by remember { mutableStateOf(false) }
    var showSheet by remember { mutableStateOf(false) }
    var showPanel by remember { mutableStateOf(false) }
    var showTip by remember { mutableStateOf(false) }
    var showQueue by remember { mutableStateOf(false) }
    var showError by remember { mutableStateOf(false) }
    val context = LocalContext.current

    // Keyed on fullScreen, so this runs on every toggle, but only a switch to false clears the
    // flags; a switch to true leaves them unchanged.
    LaunchedEffect(fullScreen) {
        if (!fullScreen)
        {
            showDialog = false
            showSheet = false
            showPanel = false
            showTip = false
            showQueue = false
            showError = false
        }
    }

    // 以组合作用域为键，只在进入组合时执行一次
    val coroutineScope = rememberCoroutineScope()
    LaunchedEffect(coroutineScope) {
        viewModel.setClearingQueue(false)
    }

    // 当切换到播放队列界面时，延迟后自动关闭
    LaunchedEffect(showQueue) {
        // If showQueue changes again within the three seconds, the effect restarts and the running
        // delay is cancelled, so only the latest opening is timed.
        if (showQueue) {
            // 暂停播放
            viewModel.uiMediaManager.getPlayer()?.pause()
            viewModel.setBuffering(false)

            // 3秒后自动关闭对话框
            delay(3000)
            showQueue = false
        }
    }

    // 当显示错误对话框时，3秒后自动关闭
    LaunchedEffect(showError) {
        if (showError) {
            // Before the timed close, the alarm is turned off: the scheduler is cancelled, the
            // stored preference is set false, then refreshPreferences is called.
            viewModel.alarmScheduler.cancel()
            viewModel.preferencesManager.setAlarmEnabled(false)
            viewModel.refreshPreferences()

            delay(3000)
            showError = false
        }
    }

    Scaffold(
        topBar = {
            PlayerTopBar(
                viewModel = viewModel,
                onCloseBtnClick = onCloseBtnClick,
                onTitleClick = { showDialog = true }
            )
        },
        contentWindowInsets = WindowInsets.safeDrawing
    ) { innerPadding ->
        val handleAlarmPermission = {
            if (uiState.hasAlarmSet) {
                showError = true
            } else {
                showSheet = true
            }
        }

        // This toggles rather than sets, so a second title tap in the content closes the delay
        // panel; the top bar title opens the menu instead.
        val handleTitleClick = { showPanel = !showPanel }

        val handleTipClick = { showTip = !showTip }

        // 播放器内容部分
        PlayerContent(
            viewModel = viewModel,
            handleAlarmPermission = handleAlarmPermission,
            handleTitleClick = handleTitleClick,
            handleTipClick = handleTipClick,
            onFullScreenBtnClick = onFullScreenBtnClick,
            isPostponed = uiState.isDelayed,
            hasAlarm = uiState.hasAlarmSet,
            playerUiState = uiState,
            modifier = Modifier.padding(innerPadding)
        )

        if (showDialog) {
            MenuHost(
                viewModel = viewModel,
                onDismiss = { showDialog = false },
                onNavigateToProgram = onNavigateToProgram
            )
        }

        if (showSheet) {
            // Accepting closes the sheet first, then calls setAlarm.
            AcceptDialog(
                onDismissRequest = { showSheet = false },
                onAcceptRequest = {
                    showSheet = false
                    viewModel.setAlarm()
                }
            )
        }

        if (showPanel) {
            // Both the accept and new-delay callbacks seek to the chosen value and leave the panel
            // open; only dismiss or cancel closes it.
            ShowDelayRequest(
                uiState.isDelayed,
                uiState.isLoading,
                onAcceptRequest = { newValue ->
                    viewModel.seekTo(newValue)
                },
                onSetNewDelay = { finalValue ->
                    viewModel.seekTo(finalValue)
                },
                onDismissRequest = { showPanel = false },
                onCancelDelay = {
                    showPanel = false
                    showQueue = true
                    viewModel.startPlayingFromBeginning()
                }
            )
        }

        if (showTip) {
            showDeviceList(
                onDismissRequest = { showTip = false }
            )
        }

        // No dismiss callback is passed, so this message closes only through the timed effect or
        // the full-screen reset.
        if (showQueue) {
            MessageDialog(
                dialogText = stringResource(R.string.queue_message))
        }

        if (showError) {
            viewModel.refreshPreferences()
            MessageDialog(
                dialogText = stringResource(R.string.exceed_message))
        }
    }
}
