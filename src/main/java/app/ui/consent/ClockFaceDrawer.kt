/*
 * Draws a dial into a DrawScope: 60 dot ticks around the edge, an arc swept clockwise from the top
 * by the angle in angleState, and a dot at the arc's end. The instance is itself a function of
 * DrawScope, so it can be passed where a draw lambda is expected, and it reads the angle on each
 * draw.
 */
package app.ui.consent

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import kotlin.math.cos
import kotlin.math.sin

class ClockFaceDrawer(
    private val density: Density,
    private val tickColor: Color,
    private val tickWidth: Dp,
    private val handStrokeWidth: Dp,
    private val dotRadius: Dp,
    private val angleState: MutableFloatState,
) : (DrawScope) -> Unit {
    override fun invoke(canvas: DrawScope) {
        val currentAngle = angleState.floatValue
        // The radius is half the smaller side, so on a non-square canvas the dial touches only the
        // shorter pair of edges.
        val radius = canvas.size.minDimension / 2f * 1f
        val center = Offset(canvas.size.width / 2f, canvas.size.height / 2f)
        val numberOfTicks = 60
        val angle = 360f / numberOfTicks

        for (i in 0 until numberOfTicks) {
            val tickAngle = i * angle
            // Subtracting 90 degrees puts tick 0 at the top, and since y grows downward the later
            // ticks run clockwise, 6 degrees apart.
            val startX = (center.x + radius * cos(Math.toRadians(tickAngle.toDouble() - 90))).toFloat()
            val startY = (center.y + radius * sin(Math.toRadians(tickAngle.toDouble() - 90))).toFloat()
            canvas.drawCircle(
                color = tickColor,
                center = Offset(startX, startY),
                radius = with(density) { tickWidth.toPx() }
            )
        }

        // This uses the same top-based angle as the ticks, so the dot sits where the arc ends; at
        // 90 it lands at (center.x + radius, center.y), the right edge.
        val boxCenterX = Offset((center.x + radius * cos(Math.toRadians((currentAngle - 90).toDouble()))).toFloat(), (center.y + radius * sin(Math.toRadians((currentAngle - 90).toDouble()))).toFloat())

        canvas.drawArc(
            color = tickColor,
            startAngle = 270f,
            sweepAngle = currentAngle,
            useCenter = false,
            topLeft = Offset(center.x - radius, center.y - radius),
            size = Size(2 * radius, 2 * radius),
            style = Stroke(width = with(canvas) { handStrokeWidth.toPx() })
        )

        canvas.drawCircle(
            color = tickColor,
            center = boxCenterX,
            radius = with(density) { dotRadius.toPx() }
        )
    }
}
