/*
 * Runs one of four zero-argument actions chosen by kind, each applied to target cast to the type
 * that kind expects: launching a podcast cover fetch, launching a program detail fetch, checking a
 * Room database's state, or clearing a Compose state flag. The two launch cases start coroutines
 * in the view model's own scope on its configured dispatcher and return Unit at once, without
 * waiting for the work.
 */
package episodedetail.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.lifecycle.ViewModelKt;

import app.podcasts.viewmodel.FetchPodcastCoverContinuation;
import app.podcasts.viewmodel.PodcastsListViewModel;

import app.sectiondetail.FetchProgramDetailContent;
import app.sectiondetail.SectionDetailViewModel;

import androidx.compose.runtime.MutableState;

public final class ActionRunner implements Function0 {
    /**
     * Values 0, 1 and 2 select their cases; any other value falls to the default branch, which
     * needs target to be a MutableState, and a mismatched target throws ClassCastException.
     */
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
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(podcastsListViewModel), (CoroutineDispatcher) podcastsListViewModel.getConfig().dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchPodcastCoverContinuation(podcastsListViewModel, null));
                obj = Unit.INSTANCE;
                break;
            case 1:
                SectionDetailViewModel sectionDetailViewModel = (SectionDetailViewModel) this.target;
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(sectionDetailViewModel), (CoroutineDispatcher) sectionDetailViewModel.getDispatchers().dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchProgramDetailContent(sectionDetailViewModel, sectionDetailViewModel.getSectionId(), null));
                obj = Unit.INSTANCE;
                break;
            case 2:
                androidx.room.InvalidationTracker roomTracker = (androidx.room.InvalidationTracker) this.target;
                // The result is true unless the database is in compatibility mode and not open:
                // with compatibility mode on and the database closed, !true || false gives false;
                // with compatibility mode off it is true whatever the open state.
                obj = Boolean.valueOf(!roomTracker.getDatabase$room_runtime_release().inCompatibilityMode$room_runtime_release() || roomTracker.getDatabase$room_runtime_release().isOpenInternal());
                break;
            default:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                obj = Unit.INSTANCE;
                break;
        }
        return obj;
    }
}
