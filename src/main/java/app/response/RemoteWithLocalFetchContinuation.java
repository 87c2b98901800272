package app.response;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import error.CoverException;

@DebugMetadata(c = "es.raltalix.project.kotlin.common.response.RemoteWithLocalDataResponse", f = "RemoteWithLocalDataResponse.kt", l = 71, m = "fetchFromNetwork")
public final class RemoteWithLocalFetchContinuation extends ContinuationImpl {
    public RemoteWithLocalResponse savedOwner;
    public Object result;
    public int label;
    public final RemoteWithLocalResponse<Object, Object, Object> owner;

    public RemoteWithLocalFetchContinuation(RemoteWithLocalResponse remoteWithLocalResponse, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = remoteWithLocalResponse;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws CoverException {
        this.result = obj;
        // Setting the sign bit makes fetchFromNetwork take the resume path and read result, rather
        // than begin a new fetch.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchFromNetwork(this);
    }
}
