package layout

/** Where the station search is shown: inside a dialog or as a full screen. */
enum class LayoutType {
    DIALOG,
    SCREEN,
}
