/*
 * Keeps the locals of RemoteWithLocalResponse.executeSafely across suspension, including a
 * FetchResult and a further value beside the state and block. On resume it records the result,
 * sets the top bit of label and calls executeSafely again with a null block and this object.
 */
package app.response;

import app.coroutines.ResumableStep;
import app.coroutines.StepMetadata;
import app.functions.Func2;

import app.result.FetchResult;

@StepMetadata(c = "es.raltalix.project.kotlin.common.response.RemoteWithLocalDataResponse", f = "RemoteWithLocalDataResponse.kt", l = {44, 52, 61, 65}, m = "executeBase")
public final class RemoteWithLocalExecuteContinuation extends ResumableStep {
    public Object savedState;
    public Func2 savedBlock;
    public FetchResult savedResult;
    public Object savedValue;
    public Object result;
    public int label;
    public final RemoteWithLocalResponse<Object, Object, Object> owner;

    public RemoteWithLocalExecuteContinuation(RemoteWithLocalResponse remoteWithLocalResponse, ResumableStep continuation) {
        super(continuation);
        this.owner = remoteWithLocalResponse;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return RemoteWithLocalResponse.executeSafely(this.owner, (Func2) null, this);
    }
}
