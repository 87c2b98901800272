package app.cast

import android.net.Uri

/** What a cast load needs of a media item: its texts, artwork, stream and time window. */
data class CastMediaItem(
    val title: String,
    val subtitle: String,
    val imageUri: Uri,
    val uri: Uri,
    val audioType: String,
    val startTime: Int,
    val endTime: Int,
    val network: String
)
