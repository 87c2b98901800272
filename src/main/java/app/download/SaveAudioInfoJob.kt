package app.download

import android.os.Bundle
import app.audio4.AudioDbo

class SaveAudioInfoJob(
    private val manager: AbsideDownloadManagerImpl,
    private val mediaId: String
) {

    /**
     * Does nothing when no stored MediaItem matches. Otherwise the item is removed only after the
     * insert, so a failing insert leaves it in the list.
     */
    suspend fun invokeSuspend() {
        // Find the MediaItem with matching mediaId
        val item = manager.mediaItems.find { it.mediaId == mediaId } ?: return

        val meta = item.mediaMetadata
        val extras: Bundle? = meta.extras
        val categoryId = extras?.getLong("CategoryId") ?: 0L
        val audioType = extras?.getString("AudioType") ?: ""
        val startTime = extras?.getInt("StartTime") ?: 0
        // Duration is read first; EndTime is used only when no Duration key is present.
        val endTime = extras?.let { if (it.containsKey("Duration")) it.getInt("Duration") else it.getInt("EndTime") } ?: 0
        val contentUrl = extras?.getString("ContentUrl") ?: ""
        val playAsVideo = extras?.getBoolean("PlayAsVideo") ?: false
        val sectionType = extras?.getString("SectionType") ?: ""
        // Start and end dates are always stored as empty strings.
        val startDate = ""
        val endDate = ""

        // Map MediaItem to AudioDbo
        val audio = AudioDbo(
            title = meta.title.toString(),
            subTitle = meta.subtitle.toString(),
            streamingUrl = item.localConfiguration?.uri.toString(),
            imageUrl = meta.artworkUri.toString(),
            categoryId = categoryId,
            audioType = audioType,
            author = meta.description.toString(),
            startDate = startDate,
            endDate = endDate,
            schedule = meta.description.toString(),
            from = startTime,
            to = endTime,
            contentUrl = contentUrl,
            id = item.mediaId.toLong(),
            playAsVideo = playAsVideo,
            sectionType = sectionType,
        )
        // A null title, subtitle, artwork, description or URI is stored as the text "null". The id
        // requires a numeric mediaId.
        manager.repository.insertAudio(audio)
        manager.mediaItems.remove(item)

        // Notify listeners
        manager.listeners.forEach { it.showInfo(mediaId) }
    }
}
