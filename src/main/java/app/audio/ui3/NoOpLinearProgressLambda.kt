package app.audio.ui3

/**
 * It holds no state, so one instance can be shared by every caller.
 */
class NoOpLinearProgressLambda : (A0.e_2) -> Unit {

    // Intentionally draws nothing extra on the linear progress indicator.
    override fun invoke(value: A0.e_2) {
    }
}
