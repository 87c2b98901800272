package app.whatsnew.model

/** One card of the "what's new" dialog, as the backend describes it. */
data class WhatsNewItem(
    val title: String?,
    val description: String?,
    val imageUrl: String?,
)
