/*
 * Holds the state of a suspended fetchProgramDetailHourList call on the owning view model.
 * invokeSuspend keeps the resume value and calls that method again with this object as the
 * continuation.
 */
package app.sectiondetail;

@Kg.e_2(c = "es.raltalix.android.kbp.feature.sectiondetail.viewmodel.SectionDetailViewModel", f = "SectionDetailViewModel.kt", l = {135, 135}, m = "fetchProgramDetailHourList")
public final class FetchProgramHourContinuation extends Kg.c_2 {

    public SectionDetailViewModel L$0;

    public int label;
    public Object result;

    public final SectionDetailViewModel owner;

    public FetchProgramHourContinuation(SectionDetailViewModel sectionDetailViewModel, Kg.c_2 continuation) {
        super(continuation);
        this.owner = sectionDetailViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Turns on the sign bit of label without touching the rest, so 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchProgramDetailHourList(0L, this);
    }
}
