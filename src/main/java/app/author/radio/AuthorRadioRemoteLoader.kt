/*
 * Requests covers via source.remote.fetchStationsCovers and annotates them with stored radio
 * progress and completion data. In the RemoteWithLocalFetcher setup, loadLocal supplies the local
 * pair, fetchRemote the covers, and combine takes both, where the pair may be null. Covers not led
 * by an "author_radio" listing are returned unchanged.
 */
package app.author.radio

import app.category.CoverBo
import app.data.progress.RadioProgress
import app.data.saved.RadioSaved
import app.di.AppDependencies
import app.error.ApiException
import app.response.RemoteWithLocalFetcher

class AuthorRadioRemoteLoader(
    appDependencies: AppDependencies,
    val source: AuthorRadioDataSource,
) : RemoteWithLocalFetcher<List<CoverBo>, List<CoverBo>, Pair<List<RadioProgress>, List<RadioSaved>>>(
    appDependencies,
) {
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
            // Only the first listing's template decides whether the cover is rewritten.
            if (listings?.template == "author_radio") {
                val modules = it.modules
                // The whole listing list is replaced by a one-element list, so any listing after
                // the first is lost.
                val updatedListings = modules.listing.firstOrNull()?.let { listing ->
                    listOf(
                        listing.withItems(
                            listing.items.map { item ->
                                val radioPosition =
                                    radioProgressList?.find { radioProgress -> radioProgress.id == item.id }
                                // When several progress records share an id, find keeps the first;
                                // a zero duration skips the division and leaves 0f.
                                val position =
                                    radioPosition?.takeIf { radioProgress -> radioProgress.duration != 0L }
                                        ?.let { radioProgress -> (radioProgress.position / radioProgress.duration).toFloat() }
                                        ?: 0f
                                // An item counts as completed whenever any saved record matches
                                // its id; without local data the flag is false.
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
        source.remote.fetchStationsCovers()
}
