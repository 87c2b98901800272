/*
 * Immutable state holding one text value, empty by default.
 */
package ui.forceupdate

data class ForceUpdateUiState(
    val forceUpdateText: String = "",
)
