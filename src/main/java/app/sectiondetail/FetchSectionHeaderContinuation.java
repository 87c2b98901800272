/*
 * Holds the state of a suspended fetchSectionDetailHeader call, with fields for a view model and a
 * long. invokeSuspend records the resume value and re-enters the static fetchSectionDetailHeader,
 * passing the owner and this object.
 */
package app.sectiondetail;

@Kg.e_2(c = "es.raltalix.android.kbp.feature.sectiondetail.viewmodel.SectionDetailViewModel", f = "SectionDetailViewModel.kt", l = {83, 83}, m = "fetchSectionDetailHeader")
public final class FetchSectionHeaderContinuation extends Kg.c_2 {

    public SectionDetailViewModel L$0;

    public long J$0;

    public int label;
    public Object result;

    public final SectionDetailViewModel owner;

    public FetchSectionHeaderContinuation(SectionDetailViewModel sectionDetailViewModel, Kg.c_2 continuation) {
        super(continuation);
        this.owner = sectionDetailViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only bit 31, so a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return SectionDetailViewModel.fetchSectionDetailHeader(this.owner, 0L, this);
    }
}
