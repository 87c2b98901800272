/*
 * Draws one featured program card from a FeaturedPodcastBannerState: an optional uppercase title
 * above a full-width image, with a toggle button pinned to the image's bottom-end corner. Tapping
 * the image passes both the state and its module to onClickProgram. The button passes only the
 * module to onQuaroTix. Both actions are left to the caller.
 */
package program.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import app.image.compose.AsyncImage
import app.module.ModuleVo
import app.R
import app.theme.chipStyle
import app.ui.components2.ToggleIconButton
import app.ui.state.FeaturedPodcastBannerState
import app.image.ImageScale
import images.ImageLoader
import app.image.ImageSize
import androidx.compose.material3.Text as SubModuleTitle
import java.util.Locale

@Composable
fun ProgramItem(
    state: FeaturedPodcastBannerState,
    onClickProgram: (FeaturedPodcastBannerState, ModuleVo) -> Unit,
    onQuaroTix: (ModuleVo) -> Unit,
    modifier: Modifier = Modifier) {
    // module is read once per composition for the title and image URL; the click lambdas read
    // state.module again when they run.
    val module = state.module

    Box(
        modifier = modifier
            .background(colorResource(R.color.generic_background), shape = RectangleShape)
    ) {
        Column(
            modifier = Modifier.padding(
                horizontal = dimensionResource(R.dimen.generic_edges)
            ),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.generic_edges)),
            horizontalAlignment = Alignment.Start
        ) {
            // Blank titles, including whitespace-only ones, are skipped, so spacedBy adds no gap
            // for an empty row.
            if (!module.title.isBlank()) {
                // Locale.ROOT keeps the uppercasing the same whatever the device language is.
                SubModuleTitle(module.title.uppercase(Locale.ROOT), style = chipStyle(R.color.chip_text))
            }
            // The Box stacks the button over the image; TopStart places the image, and the button
            // overrides it with its own BottomEnd alignment.
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart,
            ) {
                // The image carries the navigation click with its own click label, and
                // clearAndSetSemantics with an empty block sets no new semantics properties in
                // place of the ones it clears.
                AsyncImage(
                    model = ImageLoader.load(
                        LocalContext.current,
                        module.imgUrl,
                        ImageSize.SQUARE_328_X3,
                        ImageScale.SQUARE_IMAGE,
                        rounded = true
                    ),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable(
                            onClickLabel = stringResource(R.string.navigate_to_podcast_label),
                            onClick = { onClickProgram(state, state.module) },
                        )
                        .clearAndSetSemantics {
                        },
                    contentScale = ContentScale.Crop,
                )
                // The end and bottom paddings come from dimension resources, so the button's inset
                // from the image corner follows those values.
                ToggleIconButton(
                    R.dimen.play_button_size,
                    R.dimen.play_button_icon_size,
                    { onQuaroTix(state.module) },
                    true,
                    modifier = Modifier.align(Alignment.BottomEnd).padding(
                        end = dimensionResource(R.dimen.featured_image_margin_end),
                        bottom = dimensionResource(R.dimen.featured_image_margin_bottom)
                    )
                )
            }
        }
    }
}
