/*
 * Keeps reusable composable lambdas for the carousel's ad button, retry icon and slider parts.
 * They hold no state of their own and read their colours and sizes from resources each time they
 * are invoked, so they must run inside a composition. The opt-in covers the experimental Material
 * 3 slider types that two of them take.
 */
package app.pelderio.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.R
import app.theme.coloredTextStyle

@OptIn(ExperimentalMaterial3Api::class)
object PeldeRioComposables {

    /**
     * Text and icon share the ad tint colour; the icon has no content description, so the label
     * text carries the meaning.
     */
    val outlinedButtonContent: @Composable RowScope.() -> Unit = {
        Row(
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.video_carousel_spacedBy)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.withheld_ad),
                style = coloredTextStyle(R.color.carousel_ad_tint)
            )
            Icon(
                painter = painterResource(R.drawable.ic_ad),
                contentDescription = null,
                tint = colorResource(R.color.carousel_ad_tint)
            )
        }
    }

    /**
     * Drawn white whatever the theme, with no content description.
     */
    val iconContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_retry),
            contentDescription = null,
            tint = Color.White
        )
    }

    /**
     * Ignores the slider state and always draws the same filled circle in the active tick colour,
     * sized by the indicator dimen.
     */
    val dividerContent: @Composable (SliderState) -> Unit = {
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .size(dimensionResource(R.dimen.slider_indicator_size))
                .background(colorResource(R.color.carousel_slider_active_tick))
        )
    }

    /**
     * Only the active and inactive track colours are visible; the thumb, the ticks and every
     * disabled colour are transparent, so a disabled slider draws no track. The stop indicator
     * handler is remembered so the same no-op instance survives recomposition.
     */
    val sliderContent: @Composable (SliderState) -> Unit = { state ->
        SliderDefaults.Track(
            sliderState = state,
            colors = SliderDefaults.colors(
                thumbColor = Color.Transparent,
                activeTrackColor = colorResource(R.color.carousel_slider_active_tick),
                activeTickColor = Color.Transparent,
                inactiveTrackColor = colorResource(R.color.carousel_slider_inactive_track),
                inactiveTickColor = Color.Transparent,
                disabledThumbColor = Color.Transparent,
                disabledActiveTrackColor = Color.Transparent,
                disabledActiveTickColor = Color.Transparent,
                disabledInactiveTrackColor = Color.Transparent,
                disabledInactiveTickColor = Color.Transparent,
            ),
            drawStopIndicator = remember { TrackEventHandler() },
            thumbTrackGapSize = dimensionResource(R.dimen.slider_padding),
            modifier = Modifier.height(dimensionResource(R.dimen.slider_track_height))
        )
    }
}
