/*
 * Gives any element an animated shimmer background. A linear gradient of the given colors is swept
 * diagonally across the element by an endlessly restarting one-second animation. The element's
 * laid-out size is also recorded in remembered state on each positioning.
 */
package app.shimmer

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize

fun Modifier.shimmer(stops: List<Color>): Modifier = composed {
	// Last laid-out size of the shimmering element
	val size = remember { mutableStateOf(IntSize.Zero) }

	val transition = rememberInfiniteTransition()
	// Positions are in pixels. For example, at translateAnim 750 the gradient runs from (250, 0)
	// to (750, 270). Each cycle starts quickly, slows toward 1500 and then jumps back to 0.
	val translateAnim by transition.animateFloat(
		initialValue = 0f,
		targetValue = 1500f,
		animationSpec = infiniteRepeatable(
			animation = tween(durationMillis = 1000, easing = FastOutSlowInEasing),
			repeatMode = RepeatMode.Restart
		)
	)

	// Outside the band, the first and last colors extend, so the area past either end shows a
	// solid color.
	background(
		Brush.linearGradient(
			colors = stops,
			start = Offset(
				x = translateAnim - 500,
				y = 0f
			),
			end = Offset(
				x = translateAnim,
				y = 270f
			)
		)
	).onGloballyPositioned { size.value = it.size }
}
