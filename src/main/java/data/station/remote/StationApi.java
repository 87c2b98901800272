/*
 * Retrofit declaration of a single suspending GET call whose response body is decoded into a list
 * of StationDto.
 */
package data.station.remote;

import retrofit2.http.GET;

import es.raltalix.project.android.data.remote.station.dto.StationDto;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface StationApi {
    @GET("/ws/ply/emds")
    Object getAllStations(Continuation<? super List<StationDto>> continuation);
}
