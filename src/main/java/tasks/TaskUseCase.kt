package tasks

import app.di.AppDependencies
import app.favorite.FavoriteRepository
import app.programming.EmisionBo
import app.programming2.ProgrammingRepository
import app.remote.fetch.FetchCallback
import app.response.RemoteResponse
import fetch.FetchResult
import kotlinx.coroutines.flow.Flow

/**
 * A use case under the name R8 gave it; [classId] picks its role and what [repository] holds:
 * 11, the topics' TopicRepository; 0, the main station's schedule (a FetchCallback holding the
 * programming repository and its dispatchers).
 */
class TaskUseCase(@JvmField val repository: Any?, @JvmField val classId: Int) : FavoriteRepository {

    /** The programs of [day] from the programming repository, fetched on the io dispatcher. */
    override fun fetchMainStreamingByDay(day: String): Flow<FetchResult<List<EmisionBo>>> =
        (repository as FetchCallback).let { useCase ->
            object : RemoteResponse<List<EmisionBo>>(useCase.handler as AppDependencies) {
                override suspend fun fetchRemote(): List<EmisionBo> =
                    (useCase.items as ProgrammingRepository).getProgramming(day)
            }.flowHolder
        }
}
