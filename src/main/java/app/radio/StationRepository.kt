package app.radio

import app.station.StationBo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import remote.StationRemoteDataSourceImpl

/** The stations the home lists, one fetch per collection. */
class StationRepository(private val remote: StationRemoteDataSourceImpl) {
    fun loadStations(): Flow<List<StationBo>> = flow { emit(remote.getAllStation()) }
}
