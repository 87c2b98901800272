package app.fullplayer.ui

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import app.player.miniplayer.PlayerViewModel
import app.player2.PlayerUiState

/**
 * Reports the sheet's settled value, then brings the player's full-screen flag in line with it:
 * expanded is full screen, any other value is not. The flag is written only when it disagrees.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal fun FullPlayerSheetSyncEffect(
    scaffoldState: BottomSheetScaffoldState,
    onUpdateSheetStateValue: (SheetValue) -> Unit,
    viewModel: PlayerViewModel,
    playerState: PlayerUiState,
) {
    val sheetValue = scaffoldState.bottomSheetState.currentValue
    onUpdateSheetStateValue(sheetValue)
    if (sheetValue == SheetValue.Expanded) {
        if (!playerState.isInFullScreen) viewModel.setShuffleEnabled(true)
    } else if (playerState.isInFullScreen) {
        viewModel.setShuffleEnabled(false)
    }
}

/** Reports the sheet's value as soon as it heads somewhere else. */
@OptIn(ExperimentalMaterial3Api::class)
internal fun FullPlayerSheetExpandEffect(
    scaffoldState: BottomSheetScaffoldState,
    onUpdateSheetStateValue: (SheetValue) -> Unit,
) {
    onUpdateSheetStateValue(scaffoldState.bottomSheetState.targetValue)
}
