package app.player

import androidx.media3.common.MediaItem
import app.programming2.ProgrammingRepository
import app.radio.media2.MediaItemFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The live streamings of a day's schedule. */
class StreamingRepository(private val programming: ProgrammingRepository) {
    /** One list: the programs of [day] as playable items, in schedule order. */
    fun getStreamings(day: String): Flow<List<MediaItem>> =
        flow { emit(programming.getProgramming(day).map { MediaItemFactory.fromSchedule(it) }) }
}
