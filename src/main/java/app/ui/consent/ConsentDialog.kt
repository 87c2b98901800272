/*
 * Lets the user set a time by turning a circular dial, then hands that time to a callback when the
 * confirm button is pressed. Touch events on the Canvas turn changes in finger angle into a
 * rotation total held in initialDrag. A LaunchedEffect keyed on that total rewrites timeText,
 * which the centred label, its spoken description and the button all read. The dial centre comes
 * from the Box's layout callback, so angles are measured from the Box's middle only after the
 * first layout. The accept callback always runs before the dismiss callback.
 */
package app.ui.consent

import android.view.MotionEvent
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.R
import kotlin.math.atan2
import kotlin.math.roundToInt
import app.theme.sp as scaledSp
import app.theme.bodyStyleSmall
import app.theme.captionStyle
import app.theme.chipStyle
import app.theme.displayStyle
import app.collections.ConversionUtils.parseTimeParts
import androidx.compose.ui.ExperimentalComposeUiApi

/**
 * Main composable for the consent dialog.
 * Manages its own state.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ConsentDialog(
    onDismissRequest: () -> Unit,
    onAcceptRequest: (accessKey: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = dimensionResource(R.dimen.consent_horizontal_padding)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.consent_spacing)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_consent_header),
            contentDescription = null,
            tint = colorResource(R.color.consent_icon_tint)
        )

        Text(
            text = stringResource(R.string.screen_consent_title).uppercase(),
            style = displayStyle(R.color.consent_title)
        )

        Text(
            text = stringResource(R.string.screen_consent_description),
            textAlign = TextAlign.Center,
            style = bodyStyleSmall(R.color.consent_description)
        )

        // Total dial rotation in degrees, held at zero or above. It drives the knob angle, the
        // shown minutes and which status strings appear.
        val initialDrag = remember { mutableFloatStateOf(0f) }
        // Holds the finger angle from the previous touch event. Each move measures how far the
        // finger turned against this value.
        val buttonScale = remember { mutableFloatStateOf(0f) }
        // True from a press until release or cancel, and moves are ignored while it is false.
        val hasShownButton = remember { mutableStateOf(false) }
        val dialCenter = remember { mutableStateOf(Offset.Zero) }
        val timeText = remember { mutableStateOf("00:00") }

        val density = LocalDensity.current
        val dialColor = colorResource(R.color.consent_dial)
        val dialStrokeWidth = dimensionResource(R.dimen.consent_dial_stroke_width)
        val dialKnobRadius = dimensionResource(R.dimen.consent_dial_knob_radius)
        val dialInset = dimensionResource(R.dimen.consent_dial_inset)
        val animationPlayed = remember { mutableStateOf(false) }

        // The parsed time parts go into the spoken description of the time label. While a drag is
        // moving, that description is empty instead.
        val timeParts = parseTimeParts(timeText.value)
        val accessKeyText = if (!animationPlayed.value) {
            stringResource(R.string.screen_consent_cancel_playback, timeParts[0], timeParts[1])
        } else {
            ""
        }
        // A rounded rotation of 3 or more picks the slide-to-play wording. For example, 2.6 rounds
        // to 3 and switches it, while 2.4 rounds to 2 and keeps the get-ready wording.
        val statusText = stringResource(
            if (initialDrag.floatValue.roundToInt() >= 3) R.string.screen_consent_slide_to_play
            else R.string.screen_consent_get_ready
        )

        // Keeps the shown time in step with the dial value
        LaunchedEffect(initialDrag.floatValue) {
            // Each degree of rotation counts as one minute, and the seconds are always ":00". A
            // half turn of 180 degrees shows "180:00", because padStart only adds zeros below two
            // digits and never trims.
            val minutes = initialDrag.floatValue.roundToInt()
            timeText.value = "${minutes.toString().padStart(2, '0')}:00"
        }

        // The Box's measured size gives the dial centre. The Canvas matches the Box's size, so
        // touch coordinates share its origin. Until the first layout, the centre stays at
        // Offset.Zero.
        Box(
            modifier = Modifier
                .size(dimensionResource(R.dimen.consent_dial_size))
                .onGloballyPositioned { coordinates ->
                    dialCenter.value = Offset(coordinates.size.width / 2f, coordinates.size.height / 2f)
                }
        ) {
            Canvas(
                modifier = Modifier
                    .matchParentSize()
                    .pointerInteropFilter { event ->
                        val center = dialCenter.value
                        // Because y grows downward, atan2 gives degrees from -180 to 180 that
                        // increase clockwise. This matches the clockwise positive rotation used to
                        // draw the knob.
                        val angle = Math.toDegrees(
                            atan2((event.y - center.y).toDouble(), (event.x - center.x).toDouble())
                        ).toFloat()
                        when (event.action) {
                            // A press only records the starting angle, so tapping anywhere does
                            // not make the knob jump. Rotation changes only on moves.
                            MotionEvent.ACTION_DOWN -> {
                                hasShownButton.value = true
                                buttonScale.floatValue = angle
                            }
                            MotionEvent.ACTION_MOVE -> if (hasShownButton.value) {
                                var delta = angle - buttonScale.floatValue
                                // Wraps the step into -180..180 so crossing the left side of the
                                // dial counts as a small turn. For example, going from 170 to -175
                                // gives a raw delta of -345, which becomes +15, a small clockwise
                                // step rather than nearly a full turn back.
                                if (delta > 180f) delta -= 360f else if (delta < -180f) delta += 360f
                                initialDrag.floatValue += delta
                                // The dial stops at zero, so turning back past the start shows no
                                // negative time.
                                initialDrag.floatValue = initialDrag.floatValue.coerceAtLeast(0f)
                                buttonScale.floatValue = angle
                                animationPlayed.value = true
                            }
                            // Release or cancel ends the drag and brings back the spoken time
                            // description. The rotation total stays as it is.
                            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                                hasShownButton.value = false
                                animationPlayed.value = false
                            }
                        }
                        // Returning true consumes every event, including the initial press.
                        // Without that, Android would stop sending the later moves and the release
                        // of that gesture to this filter.
                        true
                    }
            ) {
                val strokeWidthPx = with(density) { dialStrokeWidth.toPx() }
                val knobRadiusPx = with(density) { dialKnobRadius.toPx() }
                // Pulling the radius in by the inset leaves room inside the Canvas for the stroke
                // and the knob.
                val radius = size.minDimension / 2f - with(density) { dialInset.toPx() }
                drawCircle(color = dialColor, radius = radius, style = Stroke(width = strokeWidthPx))
                // The knob is drawn at the top of the ring, then turned about the Canvas centre by
                // the rotation total. So it follows the finger one degree per degree.
                rotate(initialDrag.floatValue) {
                    drawCircle(
                        color = dialColor,
                        radius = knobRadiusPx,
                        center = Offset(center.x, center.y - radius)
                    )
                }
            }

            Column(
                modifier = Modifier.align(Alignment.Center)
            ) {
                // Screen readers get accessKeyText here instead of the visible time.
                Text(
                    text = timeText.value,
                    modifier = Modifier.semantics { contentDescription = accessKeyText },
                    style = captionStyle(R.color.consent_time)
                )

                // Uses the same threshold as statusText, so the visible label and its spoken
                // description switch together.
                val statusLabel = if (initialDrag.floatValue.roundToInt() >= 3) {
                    stringResource(R.string.screen_consent_slide_to_play_label)
                } else {
                    stringResource(R.string.screen_consent_get_ready_label)
                }

                Text(
                    text = statusLabel,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .semantics { contentDescription = statusText },
                    style = chipStyle(
                        scaledSp(16),
                        FontWeight.Medium,
                        scaledSp(22),
                        colorResource(R.color.consent_status),
                        TextAlign.Center
                    )
                )
            }
        }

        // Passes the current time text, such as "05:00", to the accept callback, then asks for
        // dismissal.
        Button(
            onClick = {
                onAcceptRequest(timeText.value)
                onDismissRequest()
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(R.dimen.consent_button_height))
                .padding(horizontal = dimensionResource(R.dimen.consent_button_padding)),
            shape = RectangleShape,
            colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.consent_button))
        ) {
            Text(text = stringResource(R.string.screen_consent_confirm))
        }
    }
}
