package app.content

/**
 * The texts and image of a dialog page: an image URL (empty for none), a title (empty for none),
 * the body and the footer.
 */
data class DialogItem(
    val imageUrl: String = "",
    val title: String = "",
    val body: String = "",
    val footer: String = "",
)
