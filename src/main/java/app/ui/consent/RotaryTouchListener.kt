/*
 * Turns touch events into a dial angle and pressed/dragging flags held in Compose state shared
 * with the caller. Positions are measured against lastOffset, which this code only reads.
 */
package app.ui.consent

import android.view.MotionEvent
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.sqrt

class RotaryTouchListener(
    private val lastOffset: MutableState<Offset>,
    private val pressed: MutableState<Boolean>,
    private val dragging: MutableState<Boolean>,
    private val rotation: MutableFloatState,
    private val rotationDelta: MutableFloatState,
) : (MotionEvent) -> Boolean {
    override fun invoke(event: MotionEvent): Boolean = when (event.action) {
        MotionEvent.ACTION_DOWN -> true

        MotionEvent.ACTION_UP -> {
            pressed.value = false
            dragging.value = false

            true
        }

        MotionEvent.ACTION_MOVE -> {
            val offset = Offset(event.x, event.y)

            val distanceX = offset.x - lastOffset.value.x
            val distanceY = offset.y - lastOffset.value.y
            val distance =
                sqrt((distanceX * distanceX + distanceY * distanceY).toDouble()).toFloat()

            val radians = atan2(offset.y - lastOffset.value.y, offset.x - lastOffset.value.x)
            // atan2 gives -180..180 with 0 pointing right, and adding 450 and wrapping makes the
            // top 0 with clockwise positive. A touch straight above gives (-90 + 450) % 360 = 0,
            // and one to the right gives 90.
            val angle = ((Math.toDegrees(radians.toDouble()) + 450) % 360).toFloat()

            // Only moves 220 to 380 pixels from lastOffset (exclusive) count as drags, and outside
            // that ring both flags drop.
            if (distance < 380 && distance > 220) {
                pressed.value = true
                dragging.value = true
                // The new angle is taken only when it is within 180 degrees of the current
                // rotation, or when the rotation is still 0.
                if (abs(angle - rotation.floatValue) <= 180 || rotation.floatValue == 0f) {
                    rotationDelta.floatValue = angle
                    rotation.floatValue = rotationDelta.floatValue
                }
            } else {
                pressed.value = false
                dragging.value = false
            }

            true
        }

        else -> false
    }
}
