package app.author.radio

import app.audio5.AudioCompletedRepository
import app.category.CoverBo
import app.content.CoverFetchAdapter
import app.data.progress.AudioProgressRepository
import app.di.AppDependencies
import fetch.FetchResult
import kotlinx.coroutines.flow.Flow

/**
 * The cover screens' repository: the covers come from [remote], and the loaders mark author-radio
 * items with the listening progress from [progressRepository] and the completions from
 * [audioCompletedRepository].
 */
class AuthorRadioDataSource(
    val remote: CoverFetchAdapter,
    val progressRepository: AudioProgressRepository,
    val audioCompletedRepository: AudioCompletedRepository,
    val dependencies: AppDependencies,
) {

    /** The cover endpoints' adapter, as the home feed's use case is handed it. */
    val api: CoverFetchAdapter get() = remote

    /** The home feed's covers, marked with listening progress; each collection fetches again. */
    fun load(): Flow<FetchResult<List<CoverBo>>> = AuthorRadioCacheLoader(dependencies, this).flowHolder

    /** The stations page's covers, marked with listening progress; each collection fetches again. */
    fun getCover(): Flow<FetchResult<List<CoverBo>>> = AuthorRadioRemoteLoader(dependencies, this).flowHolder
}
