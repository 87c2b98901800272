/*
 * Runs PodcastsListViewModel.fetchPodcastCover as a SuspendCall. The view model is fixed at
 * construction, and each copy carries it over to a new completion.
 */
package app.podcasts.viewmodel;

import app.coroutines.SuspendCall;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Fetches the podcasts again, on the dispatcher it is launched on. */
public final class FetchPodcastCoverContinuation extends SuspendCall {
    public final PodcastsListViewModel viewModel;

    public FetchPodcastCoverContinuation(PodcastsListViewModel viewModel, Continuation<?> completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    protected SuspendCall copy(Continuation<?> completion) {
        return new FetchPodcastCoverContinuation(viewModel, completion);
    }

    @Override
    protected Object call(Continuation<? super Unit> continuation) {
        // The continuation is passed straight through, so the fetch's return value goes back to
        // the caller unchanged.
        return FetchPodcastCoverKt.fetchPodcastCover(viewModel, continuation);
    }
}
