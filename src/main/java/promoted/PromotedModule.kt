package promoted

/**
 * A module a promoted banner can open: DIALOG shows the promoted dialog over home, DownloadedMedia
 * opens the downloaded-media screen.
 */
enum class PromotedModule {
    DIALOG,
    DownloadedMedia
}
