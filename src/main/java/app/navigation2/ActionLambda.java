/*
 * Stores a target and a case index in the constructor, and invoke casts the target by that index
 * to run one action. Index 0 pops a NavController's back stack. Index 1 starts an episode fetch.
 * Any other index returns the item count of a state holder. The target passed in must match the
 * index, or the cast fails on invoke.
 */
package app.navigation2;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import kotlinx.coroutines.BuildersKt;
import app.pelderio.PeldeRioUiState;
import app.episode.EpisodeDetailsUiState;
import episodedetail.EpisodeDetailViewModel;
import episodedetail.FetchDataCoroutine;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.Unit;

public final class ActionLambda implements Function0 {
   public final int switching;
   public final Object holder;

   public ActionLambda(Object target, int caseIndex) {
      this.switching = caseIndex;
      this.holder = target;
   }

   @Override
   public final Object invoke() {
      switch (this.switching) {
         case 0:
            ((NavController)this.holder).popBackStack();
            return Unit.INSTANCE;
         case 1: {
            EpisodeDetailViewModel viewModel = (EpisodeDetailViewModel)this.holder;
            // The episode id is read from the UI state when the action runs, not when it is built,
            // so the fetch uses whatever episode the state holds at that moment.
            long episodeId = ((EpisodeDetailsUiState)viewModel.getUiState().getValue()).getEpisodeId();
            // The fetch runs in the view model's scope on its IO dispatcher, so it does not block
            // the caller and is cancelled when the view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), (CoroutineDispatcher)viewModel.getDispatcherProvider().io, kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchDataCoroutine(viewModel, episodeId, null));
            return Unit.INSTANCE;
         }
         default:
            // Unlike the other cases this returns a boxed Integer instead of Unit; an empty item
            // list gives 0.
            return ((PeldeRioUiState)((MutableState)this.holder).getValue()).getItems().size();
      }
   }
}
