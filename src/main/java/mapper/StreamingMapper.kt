package mapper

import androidx.media3.common.MediaItem
import app.programming.EmisionBo
import app.radio.media.pickPriorityItem
import app.radio.media2.MediaItemFactory.fromSchedule
import app.radio.media2.MediaItemFactory.fromStreaming

/**
 * Turns the day's live schedule into the one item the service plays: every emission followed by
 * its tracks, then the priority item on air now (else the first on air, else the default station).
 */
object StreamingMapper {
    fun toMediaItem(streamings: List<*>): MediaItem {
        val items = streamings.filterIsInstance<EmisionBo>().flatMap { emision ->
            listOf(fromSchedule(emision)) + emision.subPrograms.map { fromStreaming(it, "") }
        }
        return pickPriorityItem(ArrayList(items))
    }
}
