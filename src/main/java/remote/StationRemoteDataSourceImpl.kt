package remote

import app.model.UpdateTrack
import app.station.StationBo
import data.station.remote.StationApi

/**
 * The stations from [api], as StationBo: a missing text becomes "", a missing track stays null.
 */
class StationRemoteDataSourceImpl(private val api: StationApi) {

    suspend fun getAllStation(): List<StationBo> = api.getAllStations().map { dto ->
        StationBo(
            slug = dto.slug ?: "",
            title = dto.title ?: "",
            image = dto.image,
            track = dto.track?.let { UpdateTrack(it.type ?: "", it.track ?: "") },
        )
    }
}
