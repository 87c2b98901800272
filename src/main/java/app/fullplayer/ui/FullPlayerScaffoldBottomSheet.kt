/*
 * Hosts the full player as a Material 3 standard bottom sheet above the screen content passed in
 * as innerContent. The view model's fullscreen flag drives the sheet. Turning it on locks portrait
 * orientation and expands the sheet. Turning it off hides the keyboard and then the sheet. Changes
 * to the sheet's settled value and to its target value each restart an effect that passes the
 * scaffold state and onUpdateSheetStateValue to a helper.
 */
package app.fullplayer.ui

import android.app.Activity
import android.content.pm.ActivityInfo
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.R
import app.fullplayer.FullPlayerScreen
import app.player.miniplayer.PlayerViewModel
import app.section.SectionType
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FullPlayerScaffoldBottomSheet(
    viewModel: PlayerViewModel,
    onFullScreenBtnClick: () -> Unit,
    onNavigateToProgram: (id: Long, sectionType: SectionType) -> Unit,
    onUpdateSheetStateValue: (SheetValue) -> Unit,
    modifier: Modifier = Modifier,
    innerContent: @Composable (PaddingValues) -> Unit,
) {
    // LocalContext must be the Activity itself, because any wrapping context makes this cast
    // throw; the activity is needed to set the orientation.
    val activity = LocalContext.current as Activity
    // Collected with lifecycle awareness, so playerState stops updating while the lifecycle is
    // below STARTED.
    val playerState by viewModel.uiState.collectAsStateWithLifecycle()
    // This scope belongs to the composition, not to a single effect, so sheet animations launched
    // from it keep running when isInFullScreen flips again.
    val coroutineScope = rememberCoroutineScope()
    val keyboardController = LocalSoftwareKeyboardController.current

    // BottomSheetScaffold: expanded = full player over mini
    val sheetState = rememberStandardBottomSheetState(
        initialValue = SheetValue.Hidden,
        confirmValueChange = remember { SheetStateAlwaysTrue() },
        skipHiddenState = false
    )
    // The sheet state may start in and return to Hidden because skipHiddenState is false, and the
    // always-true confirm callback lets every value change through.
    val scaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = sheetState
    )
    val isInFullScreen = playerState.isInFullScreen

    // Expand/hide from fullscreen toggle
    LaunchedEffect(isInFullScreen) {
        // Also runs on first composition, so a player that is already fullscreen expands right
        // away.
        if (playerState.isInFullScreen) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            // Expands from Hidden or from partially expanded; a sheet that is already expanded is
            // left alone.
            if (sheetState.currentValue == SheetValue.Hidden || sheetState.currentValue != SheetValue.Expanded) {
                coroutineScope.launch { sheetState.expand() }
            }
        } else if (sheetState.currentValue != SheetValue.Hidden) {
            coroutineScope.launch {
                // The keyboard is hidden first, and then the hide animation runs in the same
                // coroutine.
                keyboardController?.hide()
                sheetState.hide()
            }
        }
    }

    // Reading currentValue here recomposes on each settled value and restarts the effect below.
    val sheetValue = sheetState.currentValue

    LaunchedEffect(sheetValue) {
        // playerState is the value captured when the effect restarted, so later state changes
        // reach this helper only after the sheet settles again.
        FullPlayerSheetSyncEffect(
            scaffoldState = scaffoldState,
            onUpdateSheetStateValue = onUpdateSheetStateValue,
            viewModel = viewModel,
            playerState = playerState
        )
    }

    // targetValue changes as soon as a drag or animation heads for a new anchor, before
    // currentValue settles, so this effect fires earlier than the one above.
    val targetSheetValue = sheetState.targetValue

    LaunchedEffect(targetSheetValue) {
        FullPlayerSheetExpandEffect(
            scaffoldState = scaffoldState,
            onUpdateSheetStateValue = onUpdateSheetStateValue
        )
    }

    // Visible height of the partially expanded sheet, taken from the exo_styled_bottom_bar_height
    // dimension.
    val peekHeight = dimensionResource(R.dimen.exo_styled_bottom_bar_height)

    BottomSheetScaffold(
        sheetContent = {
            FullPlayerScreen(
                onFullScreenBtnClick = onFullScreenBtnClick,
                onNavigateToProgram = onNavigateToProgram,
                onCloseBtnClick = { viewModel.togglePlayback() },
                viewModel = viewModel,
                fullScreen = playerState.isInFullScreen
            )
        },
        modifier = modifier.background(colorResource(id = R.color.player_control_text_color)),
        scaffoldState = scaffoldState,
        sheetPeekHeight = peekHeight,
        sheetShape = RectangleShape,
        content = innerContent
    )
}
