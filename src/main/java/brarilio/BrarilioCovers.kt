package brarilio

import app.api.ApiRepository
import app.category.CoverBo
import app.response.RemoteResponse

/** The Brarilio section's covers: one remote fetch per collection, on the repository's dispatchers. */
internal fun ApiRepository.fetchCovers() = object : RemoteResponse<List<CoverBo>>(dependencies) {
    override suspend fun fetchRemote(): List<CoverBo> = remote.fetchBrarilioCovers()
}.flowHolder
