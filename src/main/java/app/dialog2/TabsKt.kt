/*
 * Builds the match-detail tab panel from the UI state and its view model. TabPanel shows a spinner
 * while loading. Otherwise, when a match is present, it shows a summary row and, for any status
 * other than -1, a detail section. The summary row is hidden with animation while the detail is
 * expanded. TabDetail draws an arrow that calls the view model's toggleExpandedDetail, then a tab
 * row whose indicator follows selectedTabIndex, then the status detail. Expansion and tab
 * selection live in the state, so a click reaches the view model and returns here as new state.
 */
package app.dialog2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import app.bo.MatchBo
import app.livecomment.ui.StatusLabel
import app.livecomment.ui.MatchInfo
import app.R
import matchdetail.MatchDetailViewModel
import app.matchdetail.state.MatchDetailUiState as ComposableContent

@Composable
fun TabPanel(uiState: ComposableContent, viewModel: MatchDetailViewModel, modifier: Modifier) {
    // While loading, the spinner replaces the whole panel, so no match content is drawn even if a
    // match is already set.
    if (uiState.isLoading) {
        Box(modifier = modifier.fillMaxSize().background(colorResource(R.color.transparent_grey)),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(color = colorResource(R.color.red_color))
        }
    } else {
        Column(modifier = modifier.fillMaxSize().background(colorResource(R.color.transparent_grey)),
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // With a null match the column stays empty apart from its background.
            uiState.match?.let { state ->
                AnimatedVisibility(visible = !uiState.isDetailExpanded) {
                    // The summary row animates out while the detail is expanded and animates back
                    // when it collapses.
                    TabIndicatorRow(match = state)
                }
                // a status of -1 has no detail to show
                if (state.status != -1) {
                    TabDetail(uiState, viewModel, state, Modifier)
                }
            }
        }
    }
}


/**
 * The box takes half the available width when status is not -1 and the full width when it is -1.
 * For example, with 400dp available, a status of 2 gives 200dp.
 */
@Composable
internal fun TabIndicatorRow(match: MatchBo, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.padding(
            top = dimensionResource(id = R.dimen.dimen_10),
            bottom = dimensionResource(id = R.dimen.dimen_9)
        ).fillMaxWidth(if (match.status != -1) 0.5f else 1f),
        contentAlignment = Alignment.Center
    ) {
        // mergeDescendants makes MatchInfo and StatusLabel one accessibility node, so a screen
        // reader announces them together.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = true) {},
            verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.dimen_11)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            MatchInfo(match = match)
            StatusLabel(match = match)
        }
    }
}

@Composable
internal fun TabDetail(
    uiState: ComposableContent,
    viewModel: MatchDetailViewModel,
    match: MatchBo,
    modifier: Modifier,
) {
    // Status -1 gives no labels, and then nothing below is drawn. Any other status gives two
    // labels: the uppercased status title and an empty string.
    val tabs = when (match.status) {
        -1 -> listOf<String>()
        else -> listOf<String>(stringResource(id = R.string.status).uppercase(),"")
    }
    if (tabs.isNotEmpty()) {
        // Keying remember on viewModel keeps the same function reference across recompositions, so
        // clickable is not handed a new lambda each time. A different view model instance produces
        // a new reference.
        val toggleExpandedDetail =
            remember(viewModel) { viewModel::toggleExpandedDetail }
        Column(
            modifier = modifier
                .background(colorResource(id = R.color.orange_line))
                .padding(
                    horizontal = dimensionResource(id = R.dimen.dimen_13),
                    vertical = dimensionResource(id = R.dimen.dimen_14)
                ),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.dimen_15)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                painter = painterResource(
                    when {
                        // The drawable follows isDetailExpanded, so the icon switches each time
                        // the click toggles that state.
                        uiState.isDetailExpanded -> R.drawable.ic_i24h_before_game_arrow
                        else -> R.drawable.ic_i24h_before_game_down_arrow
                    }
                ),
                contentDescription = "",
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen.margin_6))
                    .clickable(onClick = toggleExpandedDetail),
                tint = androidx.compose.ui.graphics.Color.White
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The indicator indexes tabPositions with selectedTabIndex directly, so the index
                // must stay below the number of tabs emitted inside the row.
                TabRow(modifier = Modifier
                    .padding(
                        start = dimensionResource(id = R.dimen.padding_4),
                        top = dimensionResource(id = R.dimen.padding_5),
                        end = dimensionResource(id = R.dimen.padding_3)
                    )
                    .background(colorResource(id = R.color.orange_line)),
                    selectedTabIndex = uiState.selectedTabIndex,
                    indicator = { tabPositions ->
                        TabRowDefaults.SecondaryIndicator(
                            modifier = Modifier.tabIndicatorOffset(tabPositions[uiState.selectedTabIndex]),
                            color = colorResource(R.color.yellow_color)
                        )
                    }
                ) {
                    DrawerItemTextUpdater(tabs, uiState, viewModel)
                }
                // The status detail sits under the tab row in the same column and gets the raw
                // status together with the full state.
                StatusDetail(match.status, uiState)
            }
        }
    }
}
