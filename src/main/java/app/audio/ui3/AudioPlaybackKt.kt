/*
 * Draws a rounded, tinted row that pairs a play icon button with a bold text label. Tapping the
 * button passes the row's audio object back through onPlayMedia, so the caller decides what
 * playback means. All sizes, colours and strings come from Android resources, and a
 * caller-supplied modifier is applied only to the outer box.
 */
package app.audio.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.R
import app.data.audio.AudioModuleVo
import app.theme.textStyleBold

@Composable
public fun AudioPlaybackRow(
    audio: AudioModuleVo,
    onPlayMedia: (AudioModuleVo) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Clip comes before background so the fill follows the rounded corners; in the reverse order
    // the square background would show outside them.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(dimensionResource(R.dimen.audio_play_corner_radius)))
            .background(colorResource(R.color.audio_play_background))
    ) {
        // The description is read here, in composable scope, because stringResource cannot be
        // called inside the non-composable semantics lambda below.
        val playContentDescription: String = stringResource(R.string.audio_play_content_description)
        Row {
            // Each click hands the same audio instance this row received to the callback.
            IconButton(
                onClick = { onPlayMedia(audio) },
                modifier = Modifier
                    .padding(dimensionResource(R.dimen.audio_play_button_padding))
                    .semantics { contentDescription = playContentDescription },
                colors = IconButtonDefaults.iconButtonColors(
                    containerColor = colorResource(R.color.audio_play_button_background)
                )
            ) {
                // A null description leaves the button's semantics label as the only spoken text,
                // so screen readers do not announce it twice.
                Icon(
                    painter = painterResource(id = R.drawable.ic_media_play),
                    contentDescription = null
                )
            }
            // The label is centred vertically in the row so it sits level with the padded button.
            Text(
                text = stringResource(R.string.test_play),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(horizontal = dimensionResource(R.dimen.PageSpacerMedium)),
                style = textStyleBold(R.color.audio_play_text)
            )
        }
    }
}
