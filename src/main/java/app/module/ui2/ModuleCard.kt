/*
 * Renders a tappable card for one ModuleVo: a header and a divider, then an icon beside the module
 * title, then the author and primary image next to a toggle icon button. Tapping the card does not
 * change the module itself. It hands the module and the next text display mode to onClickModule,
 * so the caller owns that state and must supply an updated ModuleVo for the mode to advance. The
 * toggle button reports the module through its own callback instead.
 */
package app.module.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.image.compose.AsyncImage
import images.ImageLoader
import app.image.ImageSize
import app.module.ModuleVo
import app.ui.components2.ToggleIconButton
import components.SectionDivider
import app.image.ImageScale as ImageType
import theme.contentTextStyle
import theme.headerTextStyle

@Composable
fun ModuleCard(
	module: ModuleVo,
	onQuaroTix: (ModuleVo) -> Unit,
	onClickModule: (ModuleVo, TextDisplayMode) -> Unit,
	modifier: Modifier = Modifier
) {
	Box(
		modifier = Modifier
			.fillMaxWidth()
			.padding(horizontal = dimensionResource(2131166883))
			.background(colorResource(2131099783))
			.clickable(onClickLabel = stringResource(2131886244)) {
				// The next mode cycles from Hide to Short to Full and back to Hide, so a module
				// currently in Short is reported with Full. Because this when is used as a value,
				// it must be exhaustive, and any new TextDisplayMode needs a branch here.
				onClickModule(module, when(module.textDisplayMode) {
					TextDisplayMode.Hide -> TextDisplayMode.Short
					TextDisplayMode.Short -> TextDisplayMode.Full
					TextDisplayMode.Full -> TextDisplayMode.Hide
				})
			}
	) {
		Column(
			verticalArrangement = Arrangement.spacedBy(dimensionResource(2131166882)),
			modifier = Modifier
				.padding(vertical = dimensionResource(2131165458), horizontal = dimensionResource(2131165457))
		) {
			Text(
				text = stringResource(2131886986),
				style = headerTextStyle(2131100133)
			)

			SectionDivider(null)
			Row(
				modifier = Modifier
					.fillMaxWidth()
					.padding(top = dimensionResource(2131165463)),
				horizontalArrangement = Arrangement.spacedBy(dimensionResource(2131166881))
			) {
				Column(
					modifier = Modifier.padding(end = dimensionResource(2131165462))
				) {
					Row(
						horizontalArrangement = Arrangement.spacedBy(dimensionResource(2131166888)),
						modifier = Modifier.fillMaxWidth()
					) {
						// The outer Box sets the icon's slot size apart from the image's own size,
						// so where the title sits depends on the slot and not on the drawn image.
						Box(
							modifier = Modifier.size(dimensionResource(2131165460), dimensionResource(2131165459))
						) {
							Image(
								painter = painterResource(2131231161),
								contentDescription = "",
								modifier = Modifier.size(dimensionResource(2131166885))
							)
						}
						Text(
							text = module.details.title,
							style = contentTextStyle(2131100131)
						)
					}
				}
			}
			Row(
				horizontalArrangement = Arrangement.spacedBy(dimensionResource(2131166879)),
				verticalAlignment = Alignment.CenterVertically,
				modifier = Modifier.fillMaxWidth()
			) {
				// weight(1f) lets the author and image column take all the width the toggle button
				// leaves, which keeps the button at the row's end.
				Column(
					modifier = Modifier.weight(1f),
					verticalArrangement = Arrangement.spacedBy(dimensionResource(2131166880))
				) {
					Text(
						text = module.details.author,
						style = contentTextStyle(2131100130),
					)

					AsyncImage(
						modifier = modifier.width(dimensionResource(2131166886)),
						model = ImageLoader.load(
							LocalContext.current,
							module.details.primaryImageUrlOrNull,
							ImageSize.ORIGINAL,
							ImageType.SQUARE_IMAGE,
							false
						),
						contentDescription = "",
						contentScale = ContentScale.Fit
					)
				}
				// This calls onQuaroTix with the same module and leaves the text mode unchanged.
				ToggleIconButton(
					2131165461,
					2131166902,
					{ onQuaroTix(module) },
					false
				)
			}
		}
	}
}
