/*
 * Carries the suspended state of the hour-list fetch: the view model, a saved view model slot, the
 * state label and the value passed on resume. invokeSuspend stores that value and then calls the
 * static hour-list fetch again with this object.
 */
package app.programdetail.viewmodel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "es.raltalix.android.kbp.feature.programdetail.viewmodel.ProgramDetailViewModel", f = "ProgramDetailViewModel.kt", l = {126, 126}, m = "fetchProgramDetailHourList")
public final class FetchHourListContinuation extends ContinuationImpl {
    public ProgramDetailViewModel savedViewModel;
    public int label;
    public Object result;
    public final ProgramDetailViewModel viewModel;

    public FetchHourListContinuation(ProgramDetailViewModel viewModel, ContinuationImpl $completion) {
        super($completion);
        this.viewModel = viewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks a resumed call; the low bits still hold the state number.
        this.label |= Integer.MIN_VALUE;
        return ProgramDetailViewModel.fetchHourList(this.viewModel, 0L, this);
    }
}
