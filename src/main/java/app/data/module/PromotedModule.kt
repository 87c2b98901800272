package app.data.module

/**
 * The kind of a promoted card on the home screen. DIALOG opens a dialog over home; DownloadedMedia
 * opens the downloaded-media screen.
 */
enum class PromotedModule {
    DIALOG,
    DownloadedMedia
}
