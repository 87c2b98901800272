/*
 * Renders one row of a listening list: an audio item together with its playback progress.
 * showAudioItem draws a tappable box with an optional uppercase label, optional artwork, the
 * progress block from showProgress and a play toggle at the end. showProgress stacks the subtitle
 * above a row that holds the duration and, once playback has started, a progress bar. Neither
 * function holds state, and taps leave only through the two callbacks.
 */
package app.audio.ui4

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
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import app.audio.AudioWithProgress as AudioProgress
import app.audio.ui3.AudioDuration
import app.audio.ui3.AudioProgressBar
import app.data.audio.AudioModuleVo
import app.image.compose.AsyncImage
import app.image.ImageSize
import images.ImageLoader
import app.image.ImageScale
import app.section.SectionType
import app.theme.audioLabelStyle
import app.theme.audioTitleStyle
import app.ui.components2.ToggleIconButton
import utils.toSectionType

@Composable
internal fun showProgress(
    audioProgress: AudioProgress,
    modifier: Modifier,
) {
    Column(verticalArrangement = Arrangement.spacedBy(dimensionResource(2131165855))) {
        audioProgress.audio.apply {
            // The title width depends on whether the item shows artwork
            Text(
                subTitle,
                modifier = Modifier.width(
                    dimensionResource(if (imageUrl.isEmpty()) 2131165863 else 2131165862)
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = audioTitleStyle(2131099935)
            )
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(2131165856)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Builds an AudioModuleVo from the playing item so the shared duration widget can
                // show it. Duration is integer-divided by 1000 first, so 90500 becomes 90 and the
                // remainder is dropped.
                AudioDuration(
                    AudioModuleVo(id = id, categoryId = categoryId, title = title, imageUrl = imageUrl, duration = duration / 1000),
                    0, currentComposer, 0, 2
                )
                // With zero duration the ratio below would be infinite or not a number, so the bar
                // is shown only when there is both some progress and a known length.
                if (progress != 0.0f && duration != 0L) {
                    // The fill fraction is progress over duration: 15000 against 60000 gives 0.25.
                    // Both values must use the same unit.
                    AudioProgressBar(
                        progress / duration,
                        modifier = modifier.width(dimensionResource(2131165859))
                    )
                }
            }
        }
    }
}


@Composable
fun showAudioItem(
    audioProgress: AudioProgress,
    onPlayAudio: (AudioProgress) -> Unit,
    onAudioClicked: (Long, SectionType) -> Unit,
    modifier: Modifier = Modifier,
) {
    audioProgress.audio.apply {
        // Clickable comes first, so the padding is part of the tap target. Padding comes before
        // background, so the colour is drawn only inside the padding.
        Box(
            modifier = modifier
                .clickable { onAudioClicked(categoryId, sectionType.toSectionType()) }
                .padding(
                    vertical = dimensionResource(2131165864),
                    horizontal = dimensionResource(2131165857)
                )
                .fillMaxWidth()
                .background(colorResource(2131099932))
        ) {
            Column {
                if (title.isNotEmpty()) {
                    Text(
                        title.uppercase(),
                        modifier = Modifier.padding(vertical = dimensionResource(2131165861)),
                        style = audioLabelStyle(2131099936)
                    )
                }
                Row(horizontalArrangement = Arrangement.spacedBy(dimensionResource(2131165860))) {
                    // With no image URL no artwork slot is drawn, which is why showProgress picks
                    // a different subtitle width in that case.
                    if (imageUrl.isNotEmpty()) {
                        // The content description inserts the title into a string resource. With
                        // no title it is null, so accessibility services treat the image as
                        // decorative.
                        AsyncImage(
                            model = ImageLoader.load(
                                LocalContext.current,
                                imageUrl,
                                ImageSize.SQUARE_70_X3,
                                ImageScale.SQUARE_IMAGE,
                                true
                            ),
                            contentDescription = if (title.isNotEmpty()) stringResource(
                                2131886228, title) else null,
                            modifier = Modifier.size(dimensionResource(2131165858))
                        )
                    }
                    showProgress(audioProgress, Modifier)
                }
            }
            // The toggle is pinned to the end of the Box, over the content column. Its own click
            // plays the audio apart from the row's click.
            ToggleIconButton(
                2131165854,
                2131165853,
                { onPlayAudio(audioProgress) },
                false,
                modifier = Modifier.align(Alignment.CenterEnd)
            )
        }
    }
}
