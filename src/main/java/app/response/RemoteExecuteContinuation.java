package app.response;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "es.raltalix.project.kotlin.common.response.RemoteResponse", f = "RemoteResponse.kt", l = {49, 54}, m = "executeBase")
public final class RemoteExecuteContinuation extends ContinuationImpl {
    public Object savedState;
    public Function2 savedBlock;
    public Object result;
    public int label;
    public final RemoteResponse<Object> owner;

    public RemoteExecuteContinuation(RemoteResponse remoteResponse, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = remoteResponse;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit to mark a resume; executeSafely then continues from label using
        // savedState and savedBlock, not the null argument.
        this.label |= Integer.MIN_VALUE;
        return RemoteResponse.executeSafely(this.owner, (Function2) null, this);
    }
}
