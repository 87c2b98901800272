/*
 * Fetches the covers of one content id remotely and adds locally stored playback state to the
 * items of author radio covers. loadLocal reads the progress and completed lists, fetchRemote gets
 * the covers, and combine matches items by id inside each qualifying cover.
 */
package app.radio.data

import app.di.AppDependencies
import app.data.progress.RadioProgress as ProgressBo
import app.category.CoverBo
import app.response.RemoteWithLocalFetch
import errors.FetchException
import app.data.saved.RadioSaved as CompletedBo

class SectionLoader(
    private val contentId: Long,
    dependencies: AppDependencies,
    private val source: FetchContext,
) : RemoteWithLocalFetch<List<CoverBo>, List<CoverBo>, Pair<List<ProgressBo>, List<CompletedBo>>>(dependencies) {

    override suspend fun loadLocal(): Pair<List<ProgressBo>, List<CompletedBo>> {
        val progress = source.local.loadProgress()
        val completed = source.audioCompleted.loadAudioCompleted()
        return Pair(progress, completed)
    }

    @Throws(FetchException::class)
    override suspend fun fetchRemote(): List<CoverBo> =
        source.remote.fetchCovers(contentId)

    override fun combine(
        local: Pair<List<ProgressBo>, List<CompletedBo>>?,
        remote: List<CoverBo>,
    ): List<CoverBo> {
        // A null local pair nulls both lists, so author radio items are still rebuilt but with
        // progress 0 and not completed.
        val (progressList, completedList) = local?.first to local?.second
        // Covers without any listing fail the template check and pass through unchanged; a
        // qualifying cover's listing is replaced by a one-element list holding only its updated
        // first listing.
        return remote.map { cover ->
            // Only author radio covers carry per-item playback state, kept in their first listing.
            if (cover.modules.listing.firstOrNull()?.template != "author_radio") cover
            else cover.copy(
                modules = cover.modules.copy(
                    listing = cover.modules.listing.firstOrNull()?.let { listing ->
                        listOf(
                            listing.copy(
                                items = listing.items.map { item ->
                                    val matchedProgress = progressList?.firstOrNull { it.id == item.id }
                                    val playProgress = when {
                                        // The first matching progress entry wins; zero duration
                                        // gives 0, otherwise for example 60 of 240 gives 0.25.
                                        matchedProgress == null || matchedProgress.duration == 0L -> 0f
                                        else -> matchedProgress.position / matchedProgress.duration
                                    }
                                    // The id only has to appear once in the completed list; a null
                                    // list compares as false.
                                    val playCompleted = completedList?.any { it.id == item.id } == true
                                    item.copyWithProgress(playProgress, playCompleted)
                                },
                            ),
                        )
                    } ?: cover.modules.listing,
                ),
            )
        }
    }
}
