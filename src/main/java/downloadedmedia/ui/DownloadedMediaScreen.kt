/*
 * Shows the downloaded-media section: an optional title, a horizontal row of audio items and a
 * link dialog. Two remembered states link the parts. A row click writes the item id into lazyState
 * and sets expandedState, which shows MediaLinksDialog for that id. Dismissing the dialog or
 * opening a link clears the flag again. The row content is built once per state holder and keeps
 * the same two state objects across recompositions.
 */
package downloadedmedia.ui

import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.detail.remote.DetailRemoteSource
import app.dialog3.ShowDialog as MediaLinksDialog
import app.module.ModuleVo
import app.theme.titleTextStyle
import java.util.Locale

@Composable
fun DownloadedMediaScreen(modifier: Modifier, stateHolder: DetailRemoteSource) {
    val expandedState = remember { mutableStateOf(false) }
    val lazyState = remember { mutableLongStateOf(0L) }
    val clipboardManager = LocalUriHandler.current
    // This is the same cast as in AudioRowContent, so a source that is not a ModuleVo throws here
    // too.
    val moduleVo = stateHolder.source as ModuleVo

    Box(modifier = modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(horizontal = dimensionResource(2131166859))) {

        // Reading expandedState here makes this box recompose when a click sets it, so the dialog
        // appears without any other trigger.
        if (expandedState.value) {
            MediaLinksDialog(
                lazyState.longValue,
                remember { { expandedState.value = false } },
                null,
                remember(clipboardManager) { OpenUrlAction(clipboardManager, expandedState) },
                null
            )
        }

        Column(verticalArrangement = Arrangement.spacedBy(dimensionResource(2131166857))) {

            Box(modifier = Modifier.fillMaxWidth()) {
                // A blank or whitespace-only title leaves the box empty. Locale.ROOT keeps the
                // uppercasing the same whatever the device locale is.
                if (!moduleVo.title.isBlank()) {
                    Text(
                        modifier = Modifier
                            .align(Alignment.CenterStart),
                        text = moduleVo.title.uppercase(Locale.ROOT),
                        style = titleTextStyle(2131100147),
                    )
                }
            }

            // Episode rows
            LazyRow(
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(2131166860)),
                content = remember(stateHolder) {
                    AudioRowContent(
                        stateHolder = stateHolder,
                        lazyState = lazyState,
                        expandedState = expandedState
                    )
                }
            )

        }
    }
}
