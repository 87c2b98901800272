/*
 * Immutable holder for one URL string, which is empty when no argument is given.
 */
package app.ui.state

data class AddBannerState(
    val url: String = ""
)
