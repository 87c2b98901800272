package app.core

/** The news detail the dialog shows; every field is empty until the news item is loaded. */
data class Details(
    val createdAtDate: String = "",
    val title: String = "",
    val subtitle: String = "",
    val imageUrl: String = "",
    val pdfUrl: String = ""
)
