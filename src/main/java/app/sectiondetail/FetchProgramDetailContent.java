package app.sectiondetail;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Fetches the section's header again (and with it the section's content), as the view model does
 * when it starts.
 */
public final class FetchProgramDetailContent extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SectionDetailViewModel viewModel;
    public final long sectionId;
    public int label;

    public FetchProgramDetailContent(SectionDetailViewModel sectionDetailViewModel, long sectionId, Continuation<? super FetchProgramDetailContent> completion) {
        super(2, (Continuation) completion);
        this.viewModel = sectionDetailViewModel;
        this.sectionId = sectionId;
    }

    @Override
    public Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new FetchProgramDetailContent(viewModel, sectionId, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchProgramDetailContent) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (label == 0) {
            ResultKt.throwOnFailure(obj);
            label = 1;
            if (viewModel.fetchSectionDetailHeader(sectionId, this) == suspended) {
                return suspended;
            }
        } else {
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
