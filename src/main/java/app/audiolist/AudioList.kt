/*
 * Shows one audio module as a clickable tile: a square cover image, with the module title beneath
 * it only for the horizontal list template. The module's template picks a string resource that
 * serves as the tile's click label. The click handler comes from audioListClick, which gets the
 * item state and both callbacks. The handler is remembered, so recomposition reuses it until one
 * of its inputs changes.
 */
package app.audiolist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import app.image.ImageLoader
import app.image.ImageSize
import app.image.compose.AsyncImage
import app.module.SubModuleVo
import app.image.ImageScale
import app.R
import app.section.SectionType2
import app.ui.state.HorizontalAudioItemState
import app.theme.tinyStyle

@Composable
fun AudioList(state: HorizontalAudioItemState,
              onQuaroTix: (SubModuleVo) -> Unit,
              onMoreClicked: (SubModuleVo) -> Unit) {
    val module = state.module
    // HorizontalAudioList uses the list title; every other template, including any added later,
    // falls through to the grid title. The string is never drawn; it only labels the click action
    // for accessibility services.
    val title = stringResource(
        when(module.template) {
            SectionType2.HorizontalAudioList -> R.string.audio_section_list_title
            else -> R.string.audio_section_grid_title
        }
    )
    // Keying remember on all three inputs keeps the same handler across recompositions and still
    // rebuilds it when the state or either callback is replaced, so it never calls stale ones.
    val onClick = remember(state, onQuaroTix, onMoreClicked) {
        audioListClick(state, onQuaroTix, onMoreClicked)
    }
    Box(
        modifier = Modifier.clickable(onClickLabel = title, onClick = onClick),
        contentAlignment = Alignment.TopStart
    ) {
        Column(modifier = Modifier.width(dimensionResource(R.dimen.three_xxxl)),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.xl))
        ) {
            // The image is decorative, so it has a null content description and relies on the
            // tile's click label. Crop fills the square without letterboxing.
            AsyncImage(
                model = ImageLoader.buildImageUrl(
                    LocalContext.current,
                    module.imgUrl, ImageSize.SQUARE_120_X3, ImageScale.SQUARE_IMAGE,

                    isSquare = true),
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(R.dimen.xxl)),
                contentScale = ContentScale.Crop,
            )

            // Grid tiles get no text, so the image alone sizes the column's content.
            if(module.template == SectionType2.HorizontalAudioList) Text(
                text = module.title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = tinyStyle(R.color.major_white_t87)
            )
        }
    }
}
