/*
 * Fetches covers with source.remote.fetchInterviewsCovers and merges locally stored radio progress
 * and completion records into them. In the RemoteWithLocalFetcher setup, loadLocal yields the
 * local pair, fetchRemote yields the covers, and combine takes both, accepting a null pair. A
 * cover whose first listing lacks the "author_radio" template passes through untouched.
 */
package app.author.radio

import app.category.CoverBo
import app.data.progress.RadioProgress
import app.data.saved.RadioSaved
import app.di.AppDependencies
import app.error.ApiException
import app.response.RemoteWithLocalFetcher

class AuthorRadioCachedLoader(
    appDependencies: AppDependencies,
    val source: AuthorRadioDataSource,
) : RemoteWithLocalFetcher<List<CoverBo>, List<CoverBo>, Pair<List<RadioProgress>, List<RadioSaved>>>(
    appDependencies,
) {
    /**
     * The pair's first holds progress records and its second holds completed records, which is the
     * order combine reads them in.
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
            if (listings?.template == "author_radio") {
                val modules = it.modules
                // Only the updated first listing is kept, so later listings of the cover are
                // dropped.
                val listings1 = modules.listing.firstOrNull()?.let { listing ->
                    listOf(
                        listing.withItems(
                            listing.items.map { item ->
                                val radioPosition =
                                    radioProgressList?.find { radioProgress -> radioProgress.id == item.id }
                                // Taken from the first progress record with the item's id; a
                                // missing record, or a zero duration that would be the divisor,
                                // gives 0f.
                                val position =
                                    radioPosition?.takeIf { radioProgress -> radioProgress.duration != 0L }
                                        ?.let { radioProgress -> (radioProgress.position / radioProgress.duration).toFloat() }
                                        ?: 0f
                                // With null local data every item ends up at 0f and not completed.
                                val isCompleted = radioSavedList?.any { saved ->
                                    saved.id == item.id
                                } ?: false
                                item.copyWithProgress(position, isCompleted)
                            },
                        ),
                    )
                } ?: modules.listing
                it.copyWithModules(
                    modules.copy(listing = listings1),
                )
            } else {
                it
            }
        }
    }

    @Throws(ApiException::class)
    override suspend fun fetchRemote(): List<CoverBo> =
        source.remote.fetchInterviewsCovers()
}
