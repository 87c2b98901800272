/*
 * Draws a filled rectangle from three shared float holders, read at draw time, grown by a 7-pixel
 * margin on every side.
 */
package app.delay.component

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.jvm.internal.Ref

class DrawLeftCaret(
    val color: Long,
    val startRef: Ref.FloatRef,
    val midRef: Ref.FloatRef,
    val endRef: Ref.FloatRef,
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        // color holds the packed value of a Compose Color
        drawScope.drawRect(
            color = Color(color.toULong()),
            topLeft = Offset(-7f, startRef.element - 7f),
            size = Size(midRef.element + 14f, (startRef.element + endRef.element) / 2f + 14f),
        )
    }
}
