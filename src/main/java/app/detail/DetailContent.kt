/*
 * Lays the header out as one column: the full-width image, then a row with the title and the share
 * button, then the clipped description. Every tap is only passed on to the caller's callbacks, so
 * sharing and the full-text view are handled outside. JvmName sets the class name that Java
 * callers see.
 */
@file:JvmName("DetailContent")

package app.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import app.R
import app.image.compose.AsyncImage

/**
 * A section's header: its image, its title with a share button (onShare) and the start of its
 * description; a tap on the description hands true to onExpand, which opens the whole text.
 */
@Composable
fun PodcastDetail(detail: SectionDetail, onShare: () -> Unit, onExpand: (Boolean) -> Unit, modifier: Modifier?) {
    // A null modifier falls back to the empty Modifier, so callers may pass null for none.
    Column(modifier = modifier ?: Modifier) {
        // The image is cropped to fill the width, and its null content description keeps screen
        // readers off it.
        AsyncImage(
            model = detail.imageUrl,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.Crop,
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Weight 1f gives the title all the width the button leaves, so the button stays at
            // the row's end however long the title is.
            Text(text = detail.title, modifier = Modifier.weight(1f))
            IconButton(onClick = onShare) {
                Icon(Icons.Filled.Share, contentDescription = stringResource(R.string.share))
            }
        }
        // The description is cut to three lines with an ellipsis, and the click label is what
        // accessibility services announce for the tap.
        Text(
            text = detail.description,
            maxLines = 3,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.clickable(onClickLabel = stringResource(R.string.more_info)) { onExpand(true) },
        )
    }
}
