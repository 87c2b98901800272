/*
 * Merges co-host show covers with locally saved progress and completion through the
 * RemoteWithLocalFetch hooks. The local pair comes from loadLocal and the cover list from
 * fetchRemote, and combine maps each cover. Only covers whose first listing has the author_radio
 * template are rebuilt; their items get a played fraction and a completed flag.
 */
package app.author.radio

import app.category.CoverBo
import app.di.AppDependencies
import error.CoverException
import app.data.progress.RadioProgress as AudioProgress
import app.data.saved.RadioSaved as AudioCompleted
import app.response.RemoteWithLocalFetch

/**
 * Merges the remote cover list with locally stored playback progress and completion records; the
 * remote list comes from fetchCoHostShowCovers.
 */
internal class AuthorRadioRefresher(
    appDependencies: AppDependencies,
    private val source: AuthorRadioDataSource,
) : RemoteWithLocalFetch<List<CoverBo>, List<CoverBo>, Pair<List<AudioProgress>, List<AudioCompleted>>>(
    appDependencies = appDependencies,
) {

    /**
     * This reads progress first, then completion, with no concurrency; a failure in either
     * repository ends the call.
     */
    override suspend fun loadLocal(): Pair<List<AudioProgress>, List<AudioCompleted>> {
        val progress = source.progressRepository.loadProgress()
        val completed = source.audioCompletedRepository.loadAudioCompleted()
        return Pair(progress, completed)
    }

    // Covers whose first listing is an author radio keep only that listing, with progress and completion set per item
    override fun combine(
        local1: Pair<List<AudioProgress>, List<AudioCompleted>>?,
        remote: List<CoverBo>,
    ): List<CoverBo> {
        // A missing local pair makes both lookups yield nothing, so every item gets progress 0f
        // and completed false.
        val progress = local1?.first
        val completed = local1?.second
        return remote.map { cover ->
            if (cover.modules.listing.firstOrNull()?.template == "author_radio") {
                val modules = cover.modules
                val radio = modules.listing.firstOrNull()
                val listings = if (radio != null) {
                    listOf(radio.withItems(items = radio.items.map { bo ->
                        val itemProgress = progress?.firstOrNull { bo.id == it.id }
                        val progressVal = itemProgress?.let {
                            val duration = it.duration
                            // For example, position 60 with duration 240 gives 0.25; a zero
                            // duration gives 0 rather than a division by zero.
                            if (duration != 0L) it.position / duration else 0f
                        } ?: 0f
                        // Any completion record with the item's id marks the item completed.
                        val isCompleted = completed?.firstOrNull { bo.id == it.id } != null
                        bo.copyWithProgress(progress = progressVal, completed = isCompleted)
                    }))
                } else {
                    modules.listing
                }
                cover.copyWithModules(modules = modules.copy(listing = listings))
            } else {
                cover
            }
        }
    }

    @Throws(CoverException::class)
    override suspend fun fetchRemote(): List<CoverBo> = source.remote.fetchCoHostShowCovers()

}
