/*
 * Holds the suspended state of the header fetch so that it can be resumed: the view model, a slot
 * for a saved view model, a state label and the value delivered on resumption. On resume it stores
 * that value and calls the static header fetch again, passing itself.
 */
package app.programdetail.viewmodel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "es.raltalix.android.kbp.feature.programdetail.viewmodel.ProgramDetailViewModel", f = "ProgramDetailViewModel.kt", l = {71, 71}, m = "fetchProgramDetailHeader")
public final class FetchHeaderContinuation extends ContinuationImpl {
    public ProgramDetailViewModel savedViewModel;
    public int label;
    public Object result;
    public final ProgramDetailViewModel viewModel;

    public FetchHeaderContinuation(ProgramDetailViewModel viewModel, ContinuationImpl $completion) {
        super($completion);
        this.viewModel = viewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks this object as a resumed continuation, while the lower bits
        // keep the state number.
        this.label |= Integer.MIN_VALUE;
        return ProgramDetailViewModel.fetchHeader(this.viewModel, 0L, this);
    }
}
