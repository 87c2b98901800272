/*
 * Coroutine body that resets the NewsDetailViewModel's state flow to a new
 * NewsDetailsDialogUiState built from 0L and an empty Details. invoke makes a fresh instance
 * through create on each call and runs invokeSuspend right away. The body never suspends and
 * returns Unit once the reset is stored. The swap uses a compare-and-set loop, so the reset still
 * lands if another coroutine writes the flow at the same moment.
 */
package app.news.detail;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.newsdetails.NewsDetailsDialogUiState;
import app.core.Details;

@DebugMetadata(c = "es.raltalix.project.android.component.dialog.newsdetailsdialog.viewmodel.NewsDetailDialogViewModel$clearState$1", f = "NewsDetailDialogViewModel.kt", l = {}, m = "invokeSuspend")
public final class NewsDetailClearState extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NewsDetailViewModel viewModel;

    public NewsDetailClearState(NewsDetailViewModel newsDetailViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = newsDetailViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new NewsDetailClearState(this.viewModel, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((NewsDetailClearState) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        Object current;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        MutableStateFlow mutableStateFlow = this.viewModel.state;
        Details newsDetailData;
        // The loop reruns only when compareAndSet finds the value changed since getValue. The new
        // state never depends on the old one, which getClass merely checks for null.
        do {
            current = mutableStateFlow.getValue();
            NewsDetailsDialogUiState newsDetailsDialogUiState = (NewsDetailsDialogUiState) current;
            newsDetailData = new Details();
            newsDetailsDialogUiState.getClass();
        } while (!mutableStateFlow.compareAndSet(current, new NewsDetailsDialogUiState(0L, newsDetailData)));
        return Unit.INSTANCE;
    }
}
