package app.response;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "es.raltalix.project.kotlin.common.response.LocalResponse", f = "LocalResponse.kt", l = {49, 59}, m = "executeBase")
public final class LocalExecuteContinuation extends ContinuationImpl {
    public Object savedState;
    public Function2 savedBlock;
    public Object result;
    public int label;
    public final LocalResponse<Object> owner;

    public LocalExecuteContinuation(LocalResponse localResponse, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = localResponse;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call, so executeSafely continues from label. The null block
        // is restored from savedBlock.
        this.label |= Integer.MIN_VALUE;
        return LocalResponse.executeSafely(this.owner, (Function2) null, this);
    }
}
