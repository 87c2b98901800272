package app.audio.ui3

/**
 * It holds no state, so one instance can be shared by every caller.
 */
class NoOpLinearProgressLambda : (androidx.compose.ui.graphics.drawscope.DrawScope) -> Unit {

    // Intentionally draws nothing extra on the linear progress indicator.
    override fun invoke(value: androidx.compose.ui.graphics.drawscope.DrawScope) {
    }
}
