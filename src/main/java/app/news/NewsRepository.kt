package app.news

import app.di.AppDependencies
import app.radio.data.FetchContext
import app.response.RemoteResponse
import detail.DetailModuleBo

/**
 * The news list of a program, section or episode over the detail screens' repository
 * ([context]); the component builds it as the news source of each detail view model.
 */
class NewsRepository(@JvmField val context: FetchContext) {

    @JvmField
    val dispatchers: AppDependencies = context.dependencies

    /** The news of [id]: one remote fetch per collection, on the io dispatcher. */
    fun fetchNews(id: Long) = object : RemoteResponse<List<DetailModuleBo>>(dispatchers) {
        override suspend fun fetchRemote(): List<DetailModuleBo> = context.remote.fetchModuleList(id)
    }.flowHolder

    /** The news of the page [id] names, as [fetchNews] by number: an id that is no number fails the fetch. */
    fun fetchNews(id: String) = object : RemoteResponse<List<DetailModuleBo>>(dispatchers) {
        override suspend fun fetchRemote(): List<DetailModuleBo> = context.remote.fetchModuleList(id.toLong())
    }.flowHolder
}

/** The episode detail's name for [NewsRepository]. */
typealias NewsRemoteSource = NewsRepository

/** The section detail's name for [NewsRepository]. */
typealias NewsSource = NewsRepository
