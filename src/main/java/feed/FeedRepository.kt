package feed

import app.di.AppDependencies
import app.mapping.DtoMappers
import app.news.model.NewsBo
import app.response.RemoteResponse
import app.view.MenuLoader
import feedapi.FeedService
import fetch.FetchResult
import kotlinx.coroutines.flow.Flow

/** The news feed's repository over [source]; [classId] picks its role. */
class FeedRepository(@JvmField val classId: Int, @JvmField val source: MenuLoader, @JvmField val dependencies: AppDependencies) {

    /** The news [id] from the news list ([source]'s target: the feed service); one remote fetch per collection. */
    fun fetchNews(id: Long): Flow<FetchResult<NewsBo>> = object : RemoteResponse<NewsBo>(dependencies) {
        override suspend fun fetchRemote(): NewsBo = (source.target as FeedService).getNews().news.first { it.id == id }.let {
            NewsBo(it.id, it.webUrl, it.mainImageId, DtoMappers.toModules(it.modules), DtoMappers.toContentModels(it.contentModels))
        }
    }.flowHolder
}
