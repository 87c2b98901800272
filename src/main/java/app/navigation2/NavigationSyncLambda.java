/*
 * Body of a suspend lambda. create binds the captured player state and view model to a new
 * continuation, and invoke calls create and then runs invokeSuspend. The body has no suspension
 * point, so it finishes in one step and returns Unit. It starts root-deeplink handling on the view
 * model only when the captured player state shows both a created media controller and a pending
 * root deeplink.
 */
package app.navigation2;

import androidx.lifecycle.ViewModelKt;
import app.coroutines.CoroutineLauncher;
import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import app.player.miniplayer.HandleRootDeeplinkLambda;
import app.player.miniplayer.PlayerViewModel;
import app.player2.PlayerUiState;
import app.mapping.CoroutineSingletons;
import util.ResultKt;
import util.Unit;

@DebugMetadata(
   c = "es.raltalix.project.android.AppNavigationKt$AppNavigation$2$1$1",
   f = "AppNavigation.kt",
   l = {},
   m = "invokeSuspend"
)
public final class NavigationSyncLambda extends ContinuationImpl implements Function2 {
   public final PlayerUiState state;
   public final PlayerViewModel viewModel;

   public NavigationSyncLambda(PlayerUiState state, PlayerViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.state = state;
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new NavigationSyncLambda(this.state, this.viewModel, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((NavigationSyncLambda)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed resume value is rethrown here, before any state is read.
      ResultKt.throwOnFailure(result);
      PlayerUiState playerState = this.state;
      // Both flags must be true. If the controller has not been created yet, this run launches
      // nothing and leaves the state untouched.
      if (playerState.hasMediaControllerBeenCreated && playerState.needToHandleRootDeeplink) {
         PlayerViewModel playerViewModel = this.viewModel;
         // The handler runs in the view model scope on its main dispatcher, so it is cancelled
         // when the view model is cleared.
         CoroutineLauncher.launch(
            ViewModelKt.getViewModelScope(playerViewModel), (CoroutineDispatcher)playerViewModel.dispatchers.main, new HandleRootDeeplinkLambda(playerViewModel, null), 2
         );
      }

      return Unit.INSTANCE;
   }
}
