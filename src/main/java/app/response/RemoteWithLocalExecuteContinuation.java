package app.response;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;

import fetch.FetchResult;

@DebugMetadata(c = "es.raltalix.project.kotlin.common.response.RemoteWithLocalDataResponse", f = "RemoteWithLocalDataResponse.kt", l = {44, 52, 61, 65}, m = "executeBase")
public final class RemoteWithLocalExecuteContinuation extends ContinuationImpl {
    public Object savedState;
    public Function2 savedBlock;
    public FetchResult savedResult;
    public Object savedValue;
    public Object result;
    public int label;
    public final RemoteWithLocalResponse<Object, Object, Object> owner;

    public RemoteWithLocalExecuteContinuation(RemoteWithLocalResponse remoteWithLocalResponse, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = remoteWithLocalResponse;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Resumes the four-step executeBase. The sign bit marks re-entry, and savedState,
        // savedBlock, savedResult and savedValue carry locals across suspensions.
        this.label |= Integer.MIN_VALUE;
        return RemoteWithLocalResponse.executeSafely(this.owner, (Function2) null, this);
    }
}
