package app.ui.state

import app.api.ApiRepository
import app.category.CoverBo
import app.response.RemoteResponse

/** The BeldaNor section's covers over the cover screens' repository ([repository]). */
class ApiRepositoryLoader(@JvmField val repository: ApiRepository) {

    /** One remote fetch per collection, on the repository's dispatchers. */
    fun fetchCover() = object : RemoteResponse<List<CoverBo>>(repository.dependencies) {
        override suspend fun fetchRemote(): List<CoverBo> = repository.remote.fetchBeldaNorCovers()
    }.flowHolder
}
