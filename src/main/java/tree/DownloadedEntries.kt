package tree

import app.local.LocalDataSource
import app.radio.media2.MediaItemFactory
import app.response.ResultMapper
import app.track.TrackEntry
import fetch.FetchResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Emits the stored downloads once per collection, or the error that stopped the read. */
fun LocalDataSource.fetch(): Flow<FetchResult<List<TrackEntry>>> = flow {
    emit(
        try {
            FetchResult.FetchSuccess(repository.value.fetchEntries())
        } catch (e: Exception) {
            ResultMapper.toErrorResult(e)
        }
    )
}

// The download's fields as the car tree's downloaded items read them. The two labels are the
// author and the section type, as in the downloads' own media items.
internal val TrackEntry.id get() = audioId
internal val TrackEntry.contentId get() = audioId.toString()
internal val TrackEntry.primaryLabel get() = author
internal val TrackEntry.secondaryLabel get() = sectionType
internal val TrackEntry.startTime get() = from
internal val TrackEntry.endTime get() = to
internal val TrackEntry.audioUrl get() = streamingUrl

/** A child of the downloaded-content node: the download as a playable item. */
internal fun TrackEntry.toDownloadedMediaItem() = MediaItemFactory.fromEpisode(this)
