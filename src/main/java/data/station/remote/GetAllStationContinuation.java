/*
 * Suspension state for StationRemoteDataSourceImpl.getAllStation. It stores the value the
 * coroutine resumes with and calls that method again with this object, so the method can continue
 * from its recorded label.
 */
package data.station.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import remote.StationRemoteDataSourceImpl;

@DebugMetadata(c = "es.raltalix.project.android.data.remote.station.StationRemoteDataSourceImpl", f = "StationRemoteDataSourceImpl.kt", l = 11, m = "getAllStation")
public final class GetAllStationContinuation extends ContinuationImpl {
    public final StationRemoteDataSourceImpl dataSource;
    public Object result;
    public int label;
    public GetAllStationContinuation(StationRemoteDataSourceImpl dataSource, ContinuationImpl continuation) {
        super(continuation);
        this.dataSource = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the top bit marks this as a resume call, which the Kotlin suspend convention
        // uses to reuse this continuation.
        label |= Integer.MIN_VALUE;
        return dataSource.getAllStation(this);
    }
}
