package app.track

/**
 * A downloaded audio as read back from the local store: what is needed to list it and to play it
 * again offline. from and to are the start and end minutes; categoryId is the audio's category.
 */
data class TrackEntry(
    val audioId: Long,
    val title: String,
    val subTitle: String,
    val streamingUrl: String,
    val imageUrl: String,
    val categoryId: Long,
    val sectionType: String,
    val audioType: String,
    val author: String,
    val startDate: String,
    val endDate: String,
    val schedule: String,
    val from: Int,
    val to: Int,
    val contentUrl: String,
    val playAsVideo: Boolean,
)
