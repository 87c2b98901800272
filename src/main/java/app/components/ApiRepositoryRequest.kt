package app.components

import app.api.ApiRepository
import app.category.CoverBo
import app.response.RemoteResponse

/** The motel section's covers over the cover screens' repository; [classId] picks its role. */
class ApiRepositoryRequest(@JvmField val repository: ApiRepository, @JvmField val classId: Int) {

    /** One remote fetch per collection, on the repository's dispatchers. */
    fun load() = object : RemoteResponse<List<CoverBo>>(repository.dependencies) {
        override suspend fun fetchRemote(): List<CoverBo> = repository.remote.fetchMotelCovers()
    }.flowHolder
}
