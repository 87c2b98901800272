package app.queries

import app.api.ApiRepository
import app.category.CoverBo
import app.response.RemoteResponse

/** A media-tree source over the cover screens' repository ([repository]). */
class ApiRepositoryQuery(@JvmField val repository: ApiRepository) {

    /** The ObtaZa show's covers: one remote fetch per collection, on the repository's dispatchers. */
    fun fetchCover() = object : RemoteResponse<List<CoverBo>>(repository.dependencies) {
        override suspend fun fetchRemote(): List<CoverBo> = repository.remote.fetchHostShowCovers()
    }.flowHolder
}
