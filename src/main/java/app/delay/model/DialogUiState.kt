package app.delay.model

/**
 * What the delay dialog shows: the delay picked so far ((hours * 60 + minutes) * 1000, as the dialog's
 * columns sum it) and whether a delay is running.
 */
data class DialogUiState(
    val delay: Float = 0.0f,
    val isDelayActive: Boolean = false
)
