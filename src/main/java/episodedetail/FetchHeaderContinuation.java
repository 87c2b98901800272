/*
 * Holds the resume state of a suspending call made inside EpisodeDetailViewModel; each time the
 * coroutine resumes, invokeSuspend records the incoming value in result and re-enters
 * viewModel.loadEpisodeAudio, passing 0L and this object as its continuation.
 */
package episodedetail;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "es.raltalix.project.android.feature.episodedetail.viewmodel.EpisodeDetailViewModel", f = "EpisodeDetailViewModel.kt", l = {146, 146}, m = "fetchEpisodeDetailHeader")
public final class FetchHeaderContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public EpisodeDetailViewModel viewModelRef;
    public final EpisodeDetailViewModel viewModel;

    public FetchHeaderContinuation(EpisodeDetailViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags this entry as a resume rather than a first call, while the
        // lower bits keep the step label.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadEpisodeAudio(0L, this);
    }
}
