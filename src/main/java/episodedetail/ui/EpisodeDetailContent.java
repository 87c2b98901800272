/*
 * Composable body that shows PodcastDetailsScreen with the current PodcastsListUiState and the
 * captured callbacks. invoke receives the Composer and Compose's changed-flags integer; when
 * nothing changed and skipping is allowed it skips itself, otherwise it reads the UI state,
 * remembers a Function1 built on the view model and calls the screen.
 */
package episodedetail.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.module.ModuleVo;
import app.podcast.PodcastDetailsScreenKt;
import app.podcasts.ui.PodcastsListUiState;
import app.podcasts.viewmodel.PodcastsListViewModel;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.State;

import androidx.compose.ui.Modifier;

import app.section.SectionType;

public final class EpisodeDetailContent implements Function2 {
    public final Modifier.Companion $navigator;
    public final Function2<Long, SectionType, Unit> $onContentSelected;
    public final PodcastsListViewModel $viewModel;
    public final Function2<Integer, ModuleVo, Unit> $onSectionSelected;
    public final State $uiState;

    public EpisodeDetailContent(Modifier.Companion modifierCompanion, Function2 function2, PodcastsListViewModel podcastsListViewModel, Function2 function22, State state) {
        this.$navigator = modifierCompanion;
        this.$onContentSelected = function2;
        this.$viewModel = podcastsListViewModel;
        this.$onSectionSelected = function22;
        this.$uiState = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Low two bits equal to 2 mean no argument changed; with getSkipping() also true, the
        // whole group is skipped and its previous output is kept.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            this.$navigator.then(fillMaxSize);
            // Reading State.getValue during composition makes this lambda recompose whenever the
            // UI state changes.
            PodcastsListUiState value = (PodcastsListUiState) this.$uiState.getValue();
            composer.startReplaceGroup(518435162);
            boolean changed = composer.changedInstance(this.$viewModel);
            Object f = composer.rememberedValue();
            // The IndexedLabelFunction is reused across recompositions and rebuilt only when a
            // different view model instance arrives or no value has been remembered yet.
            if (changed || f == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                f = new IndexedLabelFunction(this.$viewModel, 0);
                composer.updateRememberedValue(f);
            }
            Function1 function1 = (Function1) f;
            composer.endReplaceGroup();
            PodcastDetailsScreenKt.PodcastDetailsScreen(fillMaxSize, value, this.$onContentSelected, function1, this.$onSectionSelected, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
