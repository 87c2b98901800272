/*
 * Resumable step for RemoteWithLocalResponse.fetchFromNetwork: invokeSuspend saves the incoming
 * result, sets the top bit of label without clearing its lower bits, and calls fetchFromNetwork
 * again with this object, so a CoverException raised there passes to the caller.
 */
package app.response;

import app.coroutines.ResumableStep;
import app.coroutines.StepMetadata;

import app.error.CoverException;

@StepMetadata(c = "es.raltalix.project.kotlin.common.response.RemoteWithLocalDataResponse", f = "RemoteWithLocalDataResponse.kt", l = 71, m = "fetchFromNetwork")
public final class RemoteWithLocalFetchContinuation extends ResumableStep {
    public RemoteWithLocalResponse savedOwner;
    public Object result;
    public int label;
    public final RemoteWithLocalResponse<Object, Object, Object> owner;

    public RemoteWithLocalFetchContinuation(RemoteWithLocalResponse remoteWithLocalResponse, ResumableStep continuation) {
        super(continuation);
        this.owner = remoteWithLocalResponse;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws CoverException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchFromNetwork(this);
    }
}
