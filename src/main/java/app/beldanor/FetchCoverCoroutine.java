/*
 * Reruns the view model's cover fetch as a coroutine body: SuspendCall's create asks copy for a
 * fresh instance per launch, and invokeSuspend runs call once, which goes through fetchCovers to
 * fetchCover.
 */
package app.beldanor;

import app.coroutines.SuspendCall;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Fetches the covers again, on the dispatcher it is launched on. */
public final class FetchCoverCoroutine extends SuspendCall {
    public final BeldaNorViewModel viewModel;

    public FetchCoverCoroutine(BeldaNorViewModel viewModel, Continuation<?> completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    protected SuspendCall copy(Continuation<?> completion) {
        return new FetchCoverCoroutine(viewModel, completion);
    }

    @Override
    protected Object call(Continuation<? super Unit> continuation) {
        // Returns COROUTINE_SUSPENDED while the fetch is pending, which invokeSuspend passes up.
        return FetchCoversKt.fetchCovers(viewModel, continuation);
    }
}
