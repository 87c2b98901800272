/*
 * Lays out one downloaded audio as a row that audioItemRow wraps as the dismissible row's content.
 * The row spans the full width and puts a cropped cover beside a text column that takes the
 * remaining width. A tap hands the audio stored at construction to onPlayAudio.
 */
package app.audio2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import app.R
import app.audio4.AudioDbo as AudioItem
import app.image.compose.AsyncImage

/** One downloaded audio: its cover, title and subtitle; a tap plays it. */
internal class AudioItemRow(
    private val onPlayAudio: (AudioItem) -> Unit,
    private val audio: AudioItem,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // clickable comes before padding, so the tappable area includes the padding around the
        // content.
        Row(
            modifier = Modifier.fillMaxWidth().clickable { onPlayAudio(audio) }.padding(dimensionResource(R.dimen.xl)),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.xl)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AsyncImage(audio.imageUrl, null, Modifier.size(dimensionResource(R.dimen.xxl)), ContentScale.Crop)
            // weight(1f) gives the text column all the width left after the cover and spacing, so
            // long titles are ellipsized instead of widening the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(audio.title, maxLines = 2, overflow = TextOverflow.Ellipsis)
                Text(audio.subTitle, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}
