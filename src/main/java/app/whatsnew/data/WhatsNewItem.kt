package app.whatsnew.data

/** One entry of the what's-new dialog; a field the server leaves out stays null. */
data class WhatsNewItem(
    val title: String?,
    val description: String?,
    val imageUrl: String?
)
