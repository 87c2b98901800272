package material;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import pointer.PointerScope;

import kotlin.ResultKt;
import kotlin.Unit;

@DebugMetadata(c = "androidx.compose.material3.SurfaceKt$Surface$1$3", f = "Surface.kt", l = {}, m = "invokeSuspend")
public final class SurfaceEffect extends ContinuationImpl implements Function2 {

    public SurfaceEffect() {
        if (true) {
            throw null;
        }
        super(0);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Uses the two-argument constructor, with arity 2, so create never goes through the
        // no-argument one.
        return (Continuation<Unit>) (Continuation) new SurfaceEffect(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SurfaceEffect) (Object) create((PointerScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspended;
        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        return Unit.INSTANCE;
    }

    // The only constructor that reaches super. create uses it.
    public SurfaceEffect(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
