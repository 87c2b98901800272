/*
 * Draws a filled rectangle sized from three shared float holders, read on each draw so it uses
 * whatever values they hold when drawing runs.
 */
package app.delay.component

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.jvm.internal.Ref

class DrawRightCaret(
    val color: Long,
    val startRef: Ref.FloatRef,
    val midRef: Ref.FloatRef,
    val endRef: Ref.FloatRef,
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        // color holds the packed value of a Compose Color
        drawScope.drawRect(
            color = Color(color.toULong()),
            topLeft = Offset(0f, startRef.element),
            size = Size(midRef.element, (startRef.element + endRef.element) / 2f),
        )
    }
}
