package app.pelderio.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope

// Draws nothing, so the track shows no stop indicator.
class TrackEventHandler :
    Function2<DrawScope, Offset, Unit> {
    /**
     * Receives the draw scope and the indicator offset and ignores both.
     */
    override fun invoke(
        p1: DrawScope,
        p2: Offset
    ) {
    }
}
