/*
 * Holds the state of a suspended fetchDetailSublist call on SectionDetailViewModel, with L$0 and
 * J$0 fields for a view model and a long. invokeSuspend stores the resume value and re-enters the
 * static fetchDetailSublist, passing itself as the last argument.
 */
package app.sectiondetail;

@Kg.e_2(c = "es.raltalix.android.kbp.feature.sectiondetail.viewmodel.SectionDetailViewModel", f = "SectionDetailViewModel.kt", l = {117, 121, 124, 130}, m = "fetchDetailSublist")
public final class FetchDetailSublistContinuation extends Kg.c_2 {

    public SectionDetailViewModel L$0;
    public long J$0;

    public int label;
    public Object result;

    public final SectionDetailViewModel owner;

    public FetchDetailSublistContinuation(SectionDetailViewModel sectionDetailViewModel, Kg.c_2 continuation) {
        super(continuation);
        this.owner = sectionDetailViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit and keeps the low bits; for example, a label of 2 becomes
        // 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return SectionDetailViewModel.fetchDetailSublist(this.owner, null, 0L, this);
    }
}
