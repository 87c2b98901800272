package data.station.remote;

import Sh.f_2;

import es.raltalix.project.android.data.remote.station.dto.StationDto;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface StationApi {
    /**
     * Suspends, then completes through the continuation with a List of StationDto.
     */
    @f_2("/ws/ply/emds")
    Object getAllStations(Continuation<? super List<StationDto>> continuation);
}
