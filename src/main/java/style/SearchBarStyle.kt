package style

/** The search bar's colours: LIGHT keeps dark (navy) text for a light background, DARK light text. */
enum class SearchBarStyle {
    LIGHT,
    DARK,
}
