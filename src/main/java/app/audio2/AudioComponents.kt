/*
 * Draws an audio entry as a full-width card. A Box holds a Column with an optional uppercase
 * category label and a Row that places an optional thumbnail beside the title block, while a play
 * button is aligned to the card's end. showAudioCard composes showAudioItem for the title,
 * duration and live-or-progress row, and hands the clicked AudioItem back through onPlayMedia.
 * Empty strings for category or imageUrl drop the label or the thumbnail, and the title width
 * switches to match.
 */
package app.audio2

import androidx.compose.foundation.background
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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import app.image.compose.AsyncImage
import app.R
import app.theme.categoryTextStyle
import app.theme.durationTextStyle
import app.theme.titleTextStyle
import app.ui.components2.ToggleIconButton
import app.bo.AudioItem
import app.core.ImageLoader
import app.image.ImageSize
import app.image.ImageScale
import app.widgets.LiveIndicator
import app.widgets.ProgressIndicator
import java.util.Locale

/**
 * Audio module UI: an audio card with category, thumbnail, title, duration and a play button.
 */
object AudioComponents {

    // Title plus a row with the duration and either a live indicator or the listening progress.
    @Composable
    fun showAudioItem(audioVo: AudioItem) {
        // Duration is end minus start, so start 5 and end 35 gives 30, which is shown as "30 MIN".
        val duration = audioVo.end - audioVo.start
        // Built once here and used as the accessibility description of the duration text, so
        // screen readers hear this formatted string instead of the visible label.
        val durationText = stringResource(R.string.attach_to_the_vip_signal, duration)
        Column(verticalArrangement = Arrangement.spacedBy(dimensionResource(2131165545))) {
            // The title width depends on whether a thumbnail exists: an empty imageUrl selects one
            // dimension resource and a non-empty one selects the other. This matches
            // showAudioCard, which draws the thumbnail only when imageUrl is non-empty. Long
            // titles are cut to two lines with an ellipsis.
            Text(
                text = audioVo.title,
                modifier = Modifier.width(dimensionResource(if (audioVo.imageUrl.length == 0) 2131165553 else 2131165552)),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = titleTextStyle(2131099807),
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(2131165546)),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The duration is hidden only when both start and end are zero. Start 0 and end 0
                // shows nothing, while start 0 and end 20 shows "20 MIN".
                if (audioVo.end != 0 || audioVo.start != 0) {
                    Text(
                        text = "$duration MIN",
                        style = durationTextStyle(2131099804),
                        modifier = Modifier.semantics { contentDescription = durationText },
                    )
                }
                // Live items always show the live indicator and never the progress bar. Other
                // items show progress only when it is non-zero, so an item that has not been
                // started shows neither.
                if (audioVo.isLive) {
                    LiveIndicator(dimensionResource(2131165546), null)
                } else if (audioVo.progress != 0f) {
                    ProgressIndicator(audioVo.progress, Modifier.width(dimensionResource(2131165549)))
                }
            }
        }
    }

    // Card with the category label, thumbnail (if any), the item row above and a play button.
    @Composable
    fun showAudioCard(audio: AudioItem, onPlayMedia: (AudioItem) -> Unit, modifier: Modifier = Modifier) {
        // The caller's modifier is applied first, and full width, background and padding are
        // chained after it.
        Box(
            modifier = modifier.fillMaxWidth()
                .background(colorResource(2131099802), RectangleShape)
                .padding(vertical = dimensionResource(2131165554), horizontal = dimensionResource(2131165547)),
        ) {
            Column {
                val category = audio.category
                // An empty category skips the label and also leaves the thumbnail below without a
                // content description.
                if (category.length > 0) {
                    Text(
                        modifier = Modifier.padding(vertical = dimensionResource(2131165551)),
                        text = category.uppercase(Locale.ROOT),
                        style = categoryTextStyle(2131099808),
                    )
                }
                Row(horizontalArrangement = Arrangement.spacedBy(dimensionResource(2131165550))) {
                    val imageUrl = audio.imageUrl
                    // The thumbnail is requested through ImageLoader at a fixed square size and
                    // scale. Its content description is formatted from the category when one
                    // exists.
                    if (imageUrl.length > 0) {
                        AsyncImage(
                            ImageLoader.buildModel(LocalContext.current, imageUrl, ImageSize.SQUARE_70_X3, ImageScale.SQUARE_IMAGE, true),
                            if (category.length > 0) stringResource(2131886228, category) else null,
                            Modifier.size(dimensionResource(R.dimen.audio_card_image_size)),
                        )
                    }
                    showAudioItem(audio)
                }
            }
            // Drawn after the Column inside the same Box, so it sits over the card's end edge,
            // centred vertically. Clicking it forwards this card's AudioItem to onPlayMedia.
            ToggleIconButton(
                2131165544,
                2131165543,
                { onPlayMedia(audio) },
                false,
                modifier = Modifier.align(Alignment.CenterEnd),
            )
        }
    }
}
