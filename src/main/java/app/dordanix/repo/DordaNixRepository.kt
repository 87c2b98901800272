package app.dordanix.repo

import app.api.ApiRepository
import app.category.CoverBo
import app.response.RemoteResponse

/** The DordaNix section's covers over the cover screens' repository ([repository]). */
class DordaNixRepository(@JvmField val repository: ApiRepository) {

    /** One remote fetch per collection, on the repository's dispatchers. */
    fun FetchDordaNixCover() = object : RemoteResponse<List<CoverBo>>(repository.dependencies) {
        override suspend fun fetchRemote(): List<CoverBo> = repository.remote.fetchDordaNixCovers()
    }.flowHolder
}
