/*
 * Renders one station row of the results list. The row reads the station at the given index, and
 * its selection highlight and click both go through the MutableState passed as queryState.
 * ResultsListLambda fills that parameter with the selection state.
 */
package app.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.model2.StationVo
import app.stations.ui.stationRow
import app.station.viewmodel.StationViewModel
import layout.LayoutType

class ResultItemLambda(
    private val items: List<StationVo>,
    private val viewModel: StationViewModel,
    private val queryState: MutableState<String>,
    private val dialogType: LayoutType
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // Index must be within items; the caller sets the row count to items.size, so every index
        // is in range.
        val station = items[index]
        // The icon appears when the station slug equals the slug saved in preferences. The row is
        // highlighted when the slug equals the state's value. A click runs SetValueAction over
        // that state and this station.
        stationRow(
            modifier = Modifier,
            stationTitle = station.title,
            onStationClicked = SetValueAction(
                queryState,
                station
            ) as () -> Unit,
            showIcon = station.slug == (viewModel.preferencesManager.getStationSlug()),
            isSelected = station.slug == (queryState.value),
            type = dialogType
        )
    }
}
