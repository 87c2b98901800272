package app.delay.viewmodel

/** The delay picked in the dialog (as saved in preferences) and whether the program has an end date. */
data class SelectedDelayState(
    val delay: Float = 0.0f,
    val endDate: Boolean = false
)
