/*
 * Renders a padded, full-width section titled with the upper-cased play string above a horizontal
 * lazy row of sub-module cards. Each sub-module of the given module becomes its own lazy item,
 * drawn by a ModuleListItem that holds only that item, with onQuaroTix as its play callback.
 */
package app.play

import app.module.SubModuleVo
import app.R
import app.ui.state.HorizontalStationListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import app.theme.upperStyle
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.dimensionResource

object QuaroTixCard {
	@Composable
	fun Content(
		module: HorizontalStationListState,
		onQuaroTix: (SubModuleVo) -> Unit,
		modifier: Modifier = Modifier,
	) {
		Box(
			modifier = modifier
				.fillMaxWidth()
				.padding(
					horizontal = dimensionResource(R.dimen.padding_normal),
					vertical = dimensionResource(R.dimen.padding_small),
				),
		) {
			// The title and the row are separated by the small spacing dimension.
			Column(
				verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_small)),
			) {
				Text(
					text = stringResource(R.string.play).uppercase(),
					style = upperStyle(R.color.green_dark),
				)

				LazyRow(
					horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_tiny)),
				) {
					// Wrapping each item in a one-element list means index 0 always addresses it.
					items(module.module.subModules) { item ->
						ModuleListItem(
							items = listOf(item),
							onPlay = onQuaroTix,
						).`invoke`(this, 0)
					}
				}
			}
		}
	}
}
