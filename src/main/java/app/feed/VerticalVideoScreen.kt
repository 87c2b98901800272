/*
 * Renders a vertical-video module as a padded column: the module title in uppercase above a
 * horizontally scrolling row of SubModuleCard items built from module.subModules. Clicks are not
 * handled here; each card passes its position and the whole state to onClickVerticalVideo.
 */
package app.feed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.dimensionResource
import app.R
import app.ui.state.VerticalVideoListState
import app.theme.upperStyle
import app.submodule.ui.SubModuleCard
import androidx.compose.material3.Text as SubModuleTitle

@Composable
fun VerticalVideoContent(
	state: VerticalVideoListState,
	onClickVerticalVideo: (Int, VerticalVideoListState) -> Unit,
	modifier: Modifier = Modifier
) {
	val module = state.module

	Column(
		modifier.padding(horizontal = dimensionResource(R.dimen.activity_margin)),
		verticalArrangement = Arrangement.spacedBy(dimensionResource(2131166912))
	) {
		// The title is uppercased only when drawn, so the stored module title keeps its own case.
		SubModuleTitle(
			module.title.uppercase(),
			style = upperStyle(R.color.white)
		)

		LazyRow(horizontalArrangement = Arrangement.spacedBy(dimensionResource(2131166913))) {
			// itemsIndexed supplies each card's position in subModules, so tapping the third card
			// calls onClickVerticalVideo(2, state).
			itemsIndexed(state.module.subModules) { index, item ->
				SubModuleCard.Screen(
					subModule = item,
					modifier = Modifier.clickable { onClickVerticalVideo.invoke(index, state) }
				)
			}
		}
	}

}
