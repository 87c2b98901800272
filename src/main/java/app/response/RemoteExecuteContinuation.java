/*
 * Holds the suspended state of RemoteResponse.executeSafely; on resume invokeSuspend stores the
 * result, flags the label and calls executeSafely again with a null block and this object as its
 * continuation.
 */
package app.response;

import app.coroutines.ResumableStep;
import app.coroutines.StepMetadata;
import app.functions.Func2;

@StepMetadata(c = "es.raltalix.project.kotlin.common.response.RemoteResponse", f = "RemoteResponse.kt", l = {49, 54}, m = "executeBase")
public final class RemoteExecuteContinuation extends ResumableStep {
    public Object savedState;
    public Func2 savedBlock;
    public Object result;
    public int label;
    public final RemoteResponse<Object> owner;

    public RemoteExecuteContinuation(RemoteResponse remoteResponse, ResumableStep continuation) {
        super(continuation);
        this.owner = remoteResponse;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit and keeps the rest, e.g. label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return RemoteResponse.executeSafely(this.owner, (Func2) null, this);
    }
}
