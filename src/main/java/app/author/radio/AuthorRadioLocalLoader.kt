/*
 * Loads covers from source.remote.fetchPodcastAutoCovers and overlays the progress and completion
 * records kept on the device. Within RemoteWithLocalFetcher, loadLocal supplies the local pair,
 * fetchRemote supplies the covers, and combine merges them, tolerating a null pair. Only a cover
 * whose first listing has the "author_radio" template is rebuilt; all others return unchanged.
 */
package app.author.radio

import app.category.CoverBo
import app.data.progress.RadioProgress
import app.data.saved.RadioSaved
import app.di.AppDependencies
import app.error.ApiException
import app.response.RemoteWithLocalFetcher

class AuthorRadioLocalLoader(
    appDependencies: AppDependencies,
    val source: AuthorRadioDataSource,
) : RemoteWithLocalFetcher<List<CoverBo>, List<CoverBo>, Pair<List<RadioProgress>, List<RadioSaved>>>(
    appDependencies,
) {
    /**
     * Progress records go first in the pair and completed records second, and combine depends on
     * that layout.
     */
    override suspend fun loadLocal(): Pair<List<RadioProgress>, List<RadioSaved>> {
        val radioProgressList = source.progressRepository.loadProgress()
        val radioSavedList = source.audioCompletedRepository.loadAudioCompleted()
        return Pair(radioProgressList, radioSavedList)
    }

    override fun combine(
        additional: Pair<List<RadioProgress>, List<RadioSaved>>?,
        remote: List<CoverBo>,
    ): List<CoverBo> {
        val radioProgressList = additional?.first
        val radioSavedList = additional?.second
        return remote.map {
            val listings = it.modules.listing.firstOrNull()
            // A cover without listings yields null here, fails the check and is returned as is.
            if (listings?.template == "author_radio") {
                val modules = it.modules
                // The replacement list contains only the rewritten first listing, so later
                // listings are not kept.
                val updatedListings = modules.listing.firstOrNull()?.let { listing ->
                    listOf(
                        listing.withItems(
                            listing.items.map { item ->
                                val radioPosition =
                                    radioProgressList?.find { radioProgress -> radioProgress.id == item.id }
                                // Example: a matching record with duration 0 is skipped by takeIf,
                                // so the item gets 0f, just as it does with no matching record.
                                val position =
                                    radioPosition?.takeIf { radioProgress -> radioProgress.duration != 0L }
                                        ?.let { radioProgress -> (radioProgress.position / radioProgress.duration).toFloat() }
                                        ?: 0f
                                val isCompleted = radioSavedList?.any { saved ->
                                    saved.id == item.id
                                } ?: false
                                item.copyWithProgress(position, isCompleted)
                            },
                        ),
                    )
                } ?: modules.listing
                it.copyWithModules(
                    modules.copy(listing = updatedListings),
                )
            } else {
                it
            }
        }
    }

    @Throws(ApiException::class)
    override suspend fun fetchRemote(): List<CoverBo> =
        source.remote.fetchPodcastAutoCovers()
}
