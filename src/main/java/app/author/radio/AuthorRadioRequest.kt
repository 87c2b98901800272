package app.author.radio

import app.category.CoverBo
import app.di.AppDependencies
import error.CoverException
import app.data.progress.RadioProgress as AudioProgress
import app.data.saved.RadioSaved as AudioCompleted
import app.response.RemoteWithLocalFetch

/**
 * The podcasts list's covers, merged with locally stored playback progress and completion records
 * as [AuthorRadioLoader] merges its own; the remote list comes from fetchPodcastCovers.
 */
internal class AuthorRadioRequest(
    appDependencies: AppDependencies,
    private val source: AuthorRadioDataSource,
) : RemoteWithLocalFetch<List<CoverBo>, List<CoverBo>, Pair<List<AudioProgress>, List<AudioCompleted>>>(
    appDependencies = appDependencies,
) {

    override suspend fun loadLocal(): Pair<List<AudioProgress>, List<AudioCompleted>> =
        Pair(source.progressRepository.loadProgress(), source.audioCompletedRepository.loadAudioCompleted())

    // Covers whose first listing is an author radio keep only that listing, with progress and completion set per item
    override fun combine(
        local1: Pair<List<AudioProgress>, List<AudioCompleted>>?,
        remote: List<CoverBo>,
    ): List<CoverBo> = remote.map { cover ->
        val radio = cover.modules.listing.firstOrNull()
        if (radio?.template == "author_radio") {
            val items = radio.items.map { bo ->
                val progress = local1?.first?.firstOrNull { bo.id == it.id }
                    ?.let { if (it.duration != 0L) it.position / it.duration else 0f } ?: 0f
                bo.copyWithProgress(progress = progress, completed = local1?.second?.any { bo.id == it.id } == true)
            }
            cover.copyWithModules(modules = cover.modules.copy(listing = listOf(radio.withItems(items = items))))
        } else {
            cover
        }
    }

    @Throws(CoverException::class)
    override suspend fun fetchRemote(): List<CoverBo> = source.remote.fetchPodcastCovers()
}
