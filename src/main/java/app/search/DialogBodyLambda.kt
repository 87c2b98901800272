/*
 * Lays out the dialog's results area. A full-size box applies only the vertical part of the
 * scaffold padding, then hosts a spaced, centred lazy column whose rows come from
 * ResultsListLambda. The same state objects (results, query text and selection) are handed on to
 * it unchanged.
 */
package app.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.R
import app.station.viewmodel.StationUiState
import app.station.viewmodel.StationViewModel
import layout.LayoutType

class DialogBodyLambda(
    private val dialogType: LayoutType,
    private val viewModel: StationViewModel,
    private val resultsState: State<StationUiState>,
    private val queryState: MutableState<String>,
    private val selectedState: MutableState<String>
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // Only top and bottom padding are taken from paddingValues, so horizontal insets from the
        // caller are not applied here.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    top = paddingValues.calculateTopPadding(),
                    bottom = paddingValues.calculateBottomPadding()
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // Because `when` is used as a value, the compiler requires every LayoutType case to be
            // handled, so adding a layout type means adding a branch here.
            val colModifier = when (dialogType) {
                LayoutType.DIALOG -> Modifier.padding(
                    top = dimensionResource(R.dimen.subtitle_vertical_padding),
                    bottom = dimensionResource(R.dimen.search_buttons_vertical_padding),
                )

                // Full-screen layout adds no extra padding around the list.
                LayoutType.SCREEN -> Modifier
            }
            val spacing = dimensionResource(R.dimen.results_list_spacing)
            LazyColumn(
                modifier = colModifier,
                verticalArrangement = Arrangement.spacedBy(spacing),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The lazy list scope (`this`) is passed explicitly, so ResultsListLambda adds its
                // items directly into this column; the argument order matches its constructor
                // (query before results).
                ResultsListLambda(
                    dialogType,
                    viewModel,
                    queryState,
                    resultsState,
                    selectedState
                ).invoke(this)
            }
        }
    }
}
