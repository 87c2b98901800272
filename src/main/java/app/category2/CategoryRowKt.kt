/*
 * Lays out a category row as a padded, full-width box containing a column. The column shows an
 * optional title above a horizontally scrolling list of the module's sub-modules, whose items are
 * built by CategoryRowContent.
 */
package app.category2

import app.theme.titleTextStyle
import app.ui.state.HorizontalProgramListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import java.util.Locale

@Composable
fun showCategoryRow(modifier: Modifier = Modifier, state: HorizontalProgramListState, itemContent: (Long) -> Unit = {}) {
	Box(
		modifier = modifier
			.fillMaxWidth()
			.padding(
				top = dimensionResource(2131165781),
				bottom = dimensionResource(2131165779),
				end = dimensionResource(2131165780)
			)
	) {
		Column(
			modifier = Modifier.padding(start = dimensionResource(2131165776)),
			verticalArrangement = Arrangement.spacedBy(dimensionResource(2131165777))
		) {
			val title = state.module.title

			// The title row is only shown when the module has a title
			if (title.isNotEmpty()) {
				Text(
					text = title.uppercase(Locale.ROOT),
					style = titleTextStyle(2131099892)
				)
			}

			LazyRow(
				horizontalArrangement = Arrangement.spacedBy(dimensionResource(2131165778)),
				content = remember(state, itemContent) {
					CategoryRowContent(
						state = state,
						itemContent = itemContent
					)
				}
			)
		}
	}
}
