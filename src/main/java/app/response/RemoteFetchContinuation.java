/*
 * Suspended state for a RemoteResponse step, built on Kotlin's ContinuationImpl: each resume
 * stores the incoming result, sets the top bit of label and re-enters owner.execute with this
 * continuation, letting a CoverException from that call propagate.
 */
package app.response;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import error.CoverException;

@DebugMetadata(c = "es.raltalix.project.kotlin.common.response.RemoteResponse", f = "RemoteResponse.kt", l = 59, m = "fetchFromNetwork")
public final class RemoteFetchContinuation extends ContinuationImpl {
    public RemoteResponse savedOwner;
    public Object result;
    public int label;
    public final RemoteResponse<Object> owner;

    public RemoteFetchContinuation(RemoteResponse remoteResponse, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = remoteResponse;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws CoverException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
