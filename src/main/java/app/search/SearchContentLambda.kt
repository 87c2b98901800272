/*
 * Builds the bottom action area of the search dialog: a vertically padded, centred column holding
 * one full-width submit button. Clicking it runs SearchSubmitLambda with the close callback, the
 * query state and the view model. Its label comes from the shared SearchSingletons content.
 */
package app.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import app.icons.SearchSubmitLambda
import app.R
import app.station.viewmodel.StationViewModel

class SearchContentLambda(
    private val viewModel: StationViewModel,
    private val onClose: () -> Unit,
    private val queryState: MutableState<String>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.padding(
                vertical = dimensionResource(R.dimen.search_icons_padding)
            ),
            verticalArrangement = Arrangement.spacedBy(
                dimensionResource(R.dimen.search_results_spacer)
            ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The height comes from the search_button_padding dimension and the colour from the
            // Warning_invalid resource. The content is the single buttonContent instance, created
            // once with the SearchSingletons object.
            Button(
                onClick = SearchSubmitLambda(onClose, queryState, viewModel),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(R.dimen.search_button_padding)),
                shape = RectangleShape,
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(id = R.color.Warning_invalid)
                ),
                content = SearchSingletons.buttonContent
            )
        }
    }
}
