package places

import app.api.ApiRepository
import app.category.CoverBo
import app.response.RemoteResponse

/** The RAC list's source: the cover screens' repository it reads. */
class PlacesUseCase(@JvmField val radioDataSource: ApiRepository) {

    /** The RAC covers: one remote fetch per collection, on the repository's dispatchers. */
    fun fetchCover() = object : RemoteResponse<List<CoverBo>>(radioDataSource.dependencies) {
        override suspend fun fetchRemote(): List<CoverBo> = radioDataSource.remote.fetchRacCovers()
    }.flowHolder
}
