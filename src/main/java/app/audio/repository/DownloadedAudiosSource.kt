/*
 * Builds the local track list by matching each fetched entry by id against the progress records
 * and the completed list. Each entry is copied into a new TrackEntry with a computed ratio and a
 * completion flag. All three lists are read before mapping, so the result keeps the size and order
 * of the entries list.
 */
package app.audio.repository

import app.di.AppDependencies
import app.response.LocalResponse

class DownloadedAudiosSource(
    appDependencies: AppDependencies,
    private val dataSources: AudioRepository
) : LocalResponse<List<TrackEntry>>(appDependencies) {

    override suspend fun loadFromLocal(): List<TrackEntry> {
        val entries = dataSources.delegate.fetchEntries()
        val progressList = dataSources.downloaded.fetchProgress()
        val completed = dataSources.completed.loadAudioCompleted()
        return entries.map { entry ->
            val progress = progressList.firstOrNull { it.id == entry.id }
            val durationMs = entry.durationMinutes * 60_000
            // Prefer the stored total length; fall back to the nominal duration in minutes.
            val ratio = when {
                progress != null && progress.q != 0L -> progress.b.toFloat() / progress.q.toFloat()
                // Example: q is 0 and durationMinutes is 3, so durationMs is 180000, and a b of
                // 90000 gives a ratio of 0.5.
                progress != null && durationMs != 0 -> progress.b.toFloat() / durationMs.toFloat()
                else -> 0f
            }
            val isCompleted = completed.any { it.id == entry.id }
            TrackEntry(
                entry.id,
                entry.title,
                entry.subTitle,
                entry.streamingUrl,
                entry.imageUrl,
                entry.duration,
                entry.sectionType,
                entry.audioType,
                entry.author,
                entry.startDate,
                entry.endDate,
                entry.schedule,
                entry.position,
                entry.durationMinutes,
                entry.contentUrl,
                entry.playAsVideo,
                ratio,
                isCompleted
            )
        }
    }
}
