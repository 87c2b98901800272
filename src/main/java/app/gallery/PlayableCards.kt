/*
 * Builds a playable audio card from a RenneVanVo: a square thumbnail, an upper-cased category
 * caption and a title stacked in a column, with an optional divider at the top-end corner.
 * CaptionText and SubtitleText share the same two-line, start-aligned, ellipsized layout and
 * differ only in style and colour. PlayableCard makes the whole fixed-width card clickable through
 * a remembered RadioPlaybackAction and gives it an accessibility click label.
 */
package app.gallery

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import images.ImageLoader
import app.image.ImageSize
import app.image.ImageScale
import app.navigation2.RadioPlaybackAction
import app.R
import androidx.compose.ui.res.dimensionResource
import app.theme.quoteStyle
import androidx.compose.ui.res.stringResource
import app.theme.zoneStyle
import app.image.compose.AsyncImage
import rennevan.RenneVanVo

@Composable
fun CaptionText(
    text: String,
    modifier: Modifier = Modifier
) = Text(
    text = text,
    modifier = modifier,
    textAlign = TextAlign.Start,
    overflow = TextOverflow.Ellipsis,
    maxLines = 2,
    style = zoneStyle(R.color.recommended_audio_category_text)
)

@Composable
fun SubtitleText(
    text: String,
    modifier: Modifier = Modifier
) = Text(
    text = text,
    modifier = modifier,
    textAlign = TextAlign.Start,
    overflow = TextOverflow.Ellipsis,
    maxLines = 2,
    style = quoteStyle(R.color.recommended_audio_title_text)
)

@Composable
fun ThumbnailImage(
    imageUrl: Uri,
    modifier: Modifier = Modifier
) {
    // The Uri is turned back into a string for the loader, which is asked for a fixed square size
    // and scale, while the shown size comes separately from a dimension resource.
    AsyncImage(
        model = ImageLoader.load(
            context = LocalContext.current,
            url = imageUrl.toString(),
            size = ImageSize.SQUARE_120_X3,
            scale = ImageScale.SQUARE_IMAGE,
            true
        ),
        contentDescription = "",
        modifier = modifier.size(dimensionResource(id = R.dimen.basic_space_element))
    )
}

@Composable
fun PlayableCard(
    card: RenneVanVo,
    showDivider: Boolean,
    onPlayClick: (RenneVanVo) -> Unit,
    modifier: Modifier = Modifier
) {
    val onClickLabel = stringResource(id = R.string.cd_play_audio)
    // Keyed on both the callback and the card, so a composable reused for another card never keeps
    // playing the previous one.
    val onClick = remember(onPlayClick, card) { RadioPlaybackAction(3, onPlayClick, card) as () -> Unit }
    // Background comes before clickable, so the press ripple covers the full coloured width.
    val contentModifier = modifier
        .width(dimensionResource(id = R.dimen.basic_card_space))
        .background(colorResource(id = R.color.recommended_audio_background), RectangleShape)
        .clickable(onClickLabel = onClickLabel, onClick = onClick)
    Box(contentModifier, contentAlignment = Alignment.TopStart) {
        Column(Modifier, Arrangement.spacedBy(dimensionResource(id = R.dimen.space_between_small)), Alignment.Start) {
            ThumbnailImage(imageUrl = Uri.parse(card.image))
            // Kotlin's uppercase() ignores the device locale, so the caption's casing does not
            // depend on the user's language settings.
            CaptionText(card.category.title.uppercase())
            SubtitleText(card.title)
        }
        // Placed after the column in the Box, the divider is drawn on top of the content and
        // aligned to the top-end corner.
        if (showDivider) {
            CardDivider(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(dimensionResource(id = R.dimen.basic_card_corner))
            )
        }
    }
}
