package app.sectiondetail;

import app.coroutines.SuspendCall;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Fetches the section's header again (and with it the section's content), as the view model does
 * when it starts.
 */
public final class FetchProgramDetailContent extends SuspendCall {
    public final SectionDetailViewModel viewModel;
    public final long sectionId;

    public FetchProgramDetailContent(SectionDetailViewModel sectionDetailViewModel, long sectionId, Continuation<?> completion) {
        super(completion);
        this.viewModel = sectionDetailViewModel;
        this.sectionId = sectionId;
    }

    @Override
    protected SuspendCall copy(Continuation<?> completion) {
        return new FetchProgramDetailContent(viewModel, sectionId, completion);
    }

    @Override
    protected Object call(Continuation<? super Unit> continuation) {
        return viewModel.fetchSectionDetailHeader(sectionId, continuation);
    }
}
