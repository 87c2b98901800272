/*
 * Draws the downloaded-audio screen as a full-size gray box. When the media list is empty it shows
 * a centered message. Otherwise it shows a LazyColumn whose content is an AudioListContent. The
 * visible-row count is remembered int state owned here and handed down to every row, so it
 * survives recomposition while the content object may be rebuilt.
 */
package app.audio2

import app.audio4.AudioDbo as AudioItem
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.Text
import app.R
import app.theme.yearStyle
import ui.downloadedmedia.DownloadedMediaUiState

@Composable
fun renderAudioList(
    uiState: DownloadedMediaUiState,
    onDeleteAudio: (AudioItem) -> Unit,
    onPlayMedia: (AudioItem) -> Unit = {},
    modifier: Modifier = Modifier,
) {
    // With 10 and a list of 25, rows 0 to 9 show, index 10 is the show-more row, and 11 to 24 are
    // empty. A list of exactly 10 has no index 10, so no show-more row appears.
    val mediaListState = remember { mutableIntStateOf(10) }

    Box(
        modifier =
            modifier
                .fillMaxSize()
                .background(
                    color = colorResource(R.color.gray_background),
                    shape = RectangleShape,
                ),
        contentAlignment = Alignment.TopStart,
    ) {
        if (uiState.mediaList.isEmpty()) {
            Text(
                text = stringResource(R.string.no_downloaded_media),
                modifier = Modifier.align(Alignment.Center),
                style = yearStyle(R.color.responsiveCardBackgroundColor),
            )
        } else {
            // Passing a remembered object as content means a new one is built only when uiState or
            // either callback changes. mediaListState is the same remembered object each time, so
            // it needs no key.
            LazyColumn(
                content =
                    remember(uiState, onDeleteAudio, onPlayMedia) {
                        AudioListContent(
                            uiState = uiState,
                            onDeleteAudio = onDeleteAudio,
                            listState = mediaListState,
                            onPlayAudio = onPlayMedia,
                        )
                    },
            )
        }
    }
}
