/*
 * Coroutine body with no work of its own: each run rethrows a failed resume result and otherwise
 * returns Unit at once.
 */
package material;

import continuations.Continuation;

import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;

import functions.Function2;

import app.mapping.CoroutineSingletons;

import pointer.PointerScope;

import util.ResultKt;
import util.Unit;

@DebugMetadata(c = "androidx.compose.material3.SurfaceKt$Surface$1$3", f = "Surface.kt", l = {}, m = "invokeSuspend")
public final class SurfaceEffect extends ContinuationImpl implements Function2 {

    public SurfaceEffect() {
        super(0);
        if (true) {
            throw null;
        }
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies go through the arity-and-continuation constructor with arity 2; the scope
        // argument is not kept.
        return (Continuation<Unit>) (Continuation) new SurfaceEffect(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a PointerScope, or the cast throws ClassCastException.
        return ((SurfaceEffect) (Object) create((PointerScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspended;
        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        return Unit.INSTANCE;
    }

    // Passes arity and completion straight to ContinuationImpl.
    public SurfaceEffect(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
