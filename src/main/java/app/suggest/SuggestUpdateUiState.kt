/*
 * Holds update-suggestion text for the UI, empty by default.
 */
package app.suggest

data class SuggestUpdateUiState(
    val suggestUpdateText: String = ""
)
