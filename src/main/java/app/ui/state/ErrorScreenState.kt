/*
 * Pairs an ErrorScreenType with an active flag, and defaults to CUSTOM_ERROR and inactive.
 */
package app.ui.state

import app.ui.state.ErrorScreenType

data class ErrorScreenState(
    val errorScreenType: ErrorScreenType = ErrorScreenType.CUSTOM_ERROR,
    val isErrorActive: Boolean = false
)
