/*
 * Continuation state for TelriTraViewModel.fetchCompetitionStatus. On resume it stores the result
 * and calls that function again with itself, so the function can continue from label.
 */
package app.telritra;

@Kg.e_2(c = "es.raltalix.project.android.feature.telritra.viewmodel.TelriTraViewModel", f = "TelriTraViewModel.kt", l = {77, 77}, m = "fetchCompetitionStatus")
public final class FetchCompetitionStatusContinuation extends Kg.c_2 {
    public Object result;
    public int label;
    public TelriTraViewModel viewModel;
    public final TelriTraViewModel owner;

    public FetchCompetitionStatusContinuation(TelriTraViewModel viewModel, Kg.c_2 continuation) {
        super(continuation);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume rather than a fresh call, so label 1 becomes
        // Integer.MIN_VALUE | 1.
        this.label |= Integer.MIN_VALUE;
        return TelriTraViewModel.fetchCompetitionStatus(owner, null, null, this);
    }
}
