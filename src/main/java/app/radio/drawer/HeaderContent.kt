/*
 * Lays out the header bar's title slot: a menu icon button pinned to the start edge and, centred,
 * either a remotely loaded image or fallback text. The caller supplies the click handler and the
 * test tag that is set on the button's semantics.
 */
package app.radio.drawer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import app.image.compose.AsyncImage
import app.R
import utils.resolveSvgImageRequest
import app.theme.wideStyle

@Composable
internal fun HeaderContent(
    modifier: Modifier,
    testTag: String,
    onClick: () -> Unit,
    imageUrl: String,
    placeholderText: String
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The caller's modifier is reused here after it was already applied to the Box, so any
        // size or padding it carries affects both.
        IconButton(
            onClick = { onClick() },
            modifier = modifier
                .align(Alignment.CenterStart)
                .semantics {TestTagSemantics(testTag)}
        ) {
            Icon(imageVector = Icons.Filled.Menu, contentDescription = null)
        }
        // An empty URL means no image; in that case placeholderText, such as the title passed by
        // HeaderBar, is shown centred and cut with an ellipsis if it is too long.
        if(imageUrl.isNotEmpty())
            AsyncImage(
                model = imageUrl.resolveSvgImageRequest(LocalContext.current),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center)
            )
        else
            Text(
                placeholderText,
                modifier = Modifier.align(Alignment.Center),
                overflow = TextOverflow.Ellipsis,
                style = wideStyle(R.color.header_title_text)
            )
    }
}
