package app.radio

import app.ui.state.ErrorScreenType

/** The drawer screen that shows playback errors, while one is set. */
object DrawerContentUpdater {
    @JvmField
    var errorHandler: ErrorHandler? = null

    fun interface ErrorHandler {
        fun showErrorScreen(errorType: ErrorScreenType)
    }
}
