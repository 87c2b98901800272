package app.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * A coroutine body that makes one suspend call, the form Kotlin gives a lambda `{ call() }`: the
 * compiled-form Java callers launch it with `new X(..., null)`. A subclass says what it calls and
 * how it copies itself for each launch.
 */
public abstract class SuspendCall extends SuspendLambda implements Function2<Object, Object, Object> {
    private int label;

    protected SuspendCall(Continuation<?> completion) {
        super(2, (Continuation) completion);
    }

    /** A fresh copy of this body, continuing into [completion]. */
    protected abstract SuspendCall copy(Continuation<?> completion);

    /** The suspend call, resuming [continuation] when it suspends. */
    protected abstract Object call(Continuation<? super Unit> continuation);

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) copy(completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SuspendCall) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            if (call(this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        return Unit.INSTANCE;
    }
}
