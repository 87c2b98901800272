package app.dialog

/** A full-size dialog's content: an image, an optional title, a message and a detail line. */
data class ClearDialog(
    val imageUrl: String?,
    val title: String,
    val message: String,
    val detail: String,
)
