/*
 * Holds the suspended state of LocalResponse.executeSafely; on resume invokeSuspend stores the
 * result, flags the label and calls executeSafely again with a null block and this object as its
 * continuation.
 */
package app.response;

import app.coroutines.ResumableStep;
import app.coroutines.StepMetadata;
import app.functions.Func2;

@StepMetadata(c = "es.raltalix.project.kotlin.common.response.LocalResponse", f = "LocalResponse.kt", l = {49, 59}, m = "executeBase")
public final class LocalExecuteContinuation extends ResumableStep {
    public Object savedState;
    public Func2 savedBlock;
    public Object result;
    public int label;
    public final LocalResponse<Object> owner;

    public LocalExecuteContinuation(LocalResponse localResponse, ResumableStep continuation) {
        super(continuation);
        this.owner = localResponse;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit and keeps the rest, e.g. label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return LocalResponse.executeSafely(this.owner, (Func2) null, this);
    }
}
