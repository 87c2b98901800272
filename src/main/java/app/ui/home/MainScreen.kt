/*
 * Draws the home screen's body for the selected tab and a one-line title text. ScreenContent reads
 * currentTabIndex from PlayerUiState: 0 shows the streaming section, 1 the station screen with a
 * width chosen by app name, and 2 the stations list. Clicks on that list play through
 * PlayerViewModel.
 */
package app.ui.home

import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import app.player.miniplayer.PlayerViewModel
import app.player2.PlayerUiState
import app.stations.StationScreen
import app.stations.StationsSection
import app.stations.StreamingSection
import app.theme.detailStyle
import app.theme.emphasisStyle

@Composable
internal fun ScreenContent(uiState: PlayerUiState,viewModel: PlayerViewModel) {
    // Indexes other than 0, 1 and 2 draw nothing, since the when has no else branch.
    when (uiState.currentTabIndex) {
        0 -> {
            StreamingSection(modifier = null, mainScheduleList = uiState.streamingList, uiState, viewModel)
        }
        1 -> {
            // An exact, case-sensitive match; any other app name gets the second width.
            val isPrimaryBrand = viewModel.appName == "Radiola" || viewModel.appName == "Hora Deportiva"
            // A missing station slug is passed on as an empty string.
            StationScreen(
                stationSlug = uiState.currentStationSlug ?: "",
                onAction = PlaybackToggle(viewModel),
                modifier = if (isPrimaryBrand) Modifier.width(dimensionResource(2131165714)) else Modifier.width(dimensionResource(2131165730))
                , null
            )
        }
        2 -> {
            // Kind 0 makes ActionHandler cast clicked values to RenneVanVo and the target to
            // PlayerViewModel.
            StationsSection(
                onItemClick = ActionHandler(viewModel, 0) ,
                recommendedMusic = uiState.audioTitle,
                modifier = null,
                renneVanList = uiState.renneVanList
            )
        }
    }
}

/**
 * Cut to one line with an ellipsis; isActive only switches between the two styles.
 */
@Composable
internal fun TitleText(isActive: Boolean, title: String, modifier: Modifier = Modifier) =
    Text(
        text = title,
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
        style = if (isActive) 2131099880.detailStyle() else 2131099880.emphasisStyle()
    )
