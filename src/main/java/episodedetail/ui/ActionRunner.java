package episodedetail.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import A2.c_2;
import kh.b_2;

import androidx.lifecycle.ViewModelKt;

import app.podcasts.viewmodel.FetchPodcastCoverContinuation;
import app.podcasts.viewmodel.PodcastsListViewModel;

import app.sectiondetail.FetchProgramDetailContent;
import app.sectiondetail.SectionDetailViewModel;

import androidx.compose.runtime.MutableState;

/**
 * A single Function0 that runs the action chosen by kind. The target must have the type that kind
 * expects, or the cast throws ClassCastException.
 */
public final class ActionRunner implements Function0 {
    public final int kind;
    public final Object target;

    public ActionRunner(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object obj;
        switch (this.kind) {
            case 0:
                PodcastsListViewModel podcastsListViewModel = (PodcastsListViewModel) this.target;
                // The work is tied to the view model's scope, which is cancelled when the view
                // model is cleared.
                c_2.h(ViewModelKt.getViewModelScope(podcastsListViewModel), (b_2) podcastsListViewModel.config.dispatcher, new FetchPodcastCoverContinuation(podcastsListViewModel, null), 2);
                obj = Unit.INSTANCE;
                break;
            case 1:
                SectionDetailViewModel sectionDetailViewModel = (SectionDetailViewModel) this.target;
                c_2.h(ViewModelKt.getViewModelScope(sectionDetailViewModel), (b_2) sectionDetailViewModel.dispatchers.dispatcher, new FetchProgramDetailContent(sectionDetailViewModel, sectionDetailViewModel.sectionId, null), 2);
                obj = Unit.INSTANCE;
                break;
            case 2:
                androidx.room.c_2 roomTracker = (androidx.room.c_2) this.target;
                // Yields true unless l() returns true and p() returns false.
                obj = Boolean.valueOf(!roomTracker.a.l() || roomTracker.a.p());
                break;
            // Every kind other than 0, 1 and 2 lands here and sets the target's value to false.
            default:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                obj = Unit.INSTANCE;
                break;
        }
        return obj;
    }
}
