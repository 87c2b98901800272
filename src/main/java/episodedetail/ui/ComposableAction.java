/*
 * Defers a call to one of two composable screens until a composer is supplied. The first
 * constructor captures arguments for HomeContent and the second captures them for
 * MediaPickerScreen, and invoke forwards them together with the composer. What action, arg0, arg1
 * and arg2 hold depends on which constructor ran.
 */
package episodedetail.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.base.BaseViewModel;
import app.picker.MediaPickerScreenKt;
import app.podcasts.viewmodel.PodcastsListViewModel;
import app.sectiondetail.SectionDetailViewModel;

import ui.modifier.i_2;

public final class ComposableAction implements Function2 {
    public final Function2 action;
    public final Object arg0;
    public final Object arg1;
    public final BaseViewModel arg2;
    /**
     * Set to 0 by the HomeContent constructor and to 1 by the MediaPickerScreen one; invoke sends
     * any value other than 0 to MediaPickerScreen.
     */
    public final int kind;

    public ComposableAction(i_2.a_2 modifierCompanion, Function2 function2, Function2 function22, PodcastsListViewModel podcastsListViewModel, int i) {
        this.kind = 0;
        // For kind 0, arg0 holds the i_2.a_2 value, action and arg1 hold the two Function2 values
        // in order, and arg2 holds the podcasts view model.
        this.arg0 = modifierCompanion;
        this.action = function2;
        this.arg1 = function22;
        this.arg2 = podcastsListViewModel;
    }

    public ComposableAction(Function2 function2, Function0 function0, i_2 modifier, SectionDetailViewModel sectionDetailViewModel, int i) {
        this.kind = 1;
        this.action = function2;
        // For kind 1, arg0 holds the Function0, arg1 the i_2 modifier and arg2 the section detail
        // view model.
        this.arg0 = function0;
        this.arg1 = modifier;
        this.arg2 = sectionDetailViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                f0.i_2 composer = (f0.i_2) obj;
                ((Integer) obj2).getClass();
                int r = D.d_2.r(1);
                Function2 function2 = (Function2) this.arg1;
                HomeContentKt.HomeContent((i_2.a_2) this.arg0, this.action, function2, (PodcastsListViewModel) this.arg2, composer, r);
                return Unit.INSTANCE;
            default:
                f0.i_2 composer2 = (f0.i_2) obj;
                ((Integer) obj2).getClass();
                int r2 = D.d_2.r(1);
                i_2 modifier = (i_2) this.arg1;
                SectionDetailViewModel sectionDetailViewModel = (SectionDetailViewModel) this.arg2;
                MediaPickerScreenKt.MediaPickerScreen(this.action, (Function0) this.arg0, modifier, sectionDetailViewModel, composer2, r2);
                return Unit.INSTANCE;
        }
    }
}
