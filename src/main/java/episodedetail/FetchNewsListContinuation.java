/*
 * Carries the resume state for a suspending news-list call on EpisodeDetailViewModel; when resumed
 * it keeps the incoming value in result and calls viewModel.fetchNewsList again, passing 0L and
 * this object as its continuation.
 */
package episodedetail;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "es.raltalix.project.android.feature.episodedetail.viewmodel.EpisodeDetailViewModel", f = "EpisodeDetailViewModel.kt", l = {260, 260}, m = "fetchEpisodeDetailNewsList")
public final class FetchNewsListContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public EpisodeDetailViewModel viewModelRef;
    public final EpisodeDetailViewModel viewModel;

    public FetchNewsListContinuation(EpisodeDetailViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resume, and the lower bits hold the step label.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.fetchNewsList(0L, this);
    }
}
