/*
 * One Function0 type for two actions, chosen by kind. Kind 0 treats target as a FocusRequester,
 * requests focus and returns TRUE. Any other kind treats target as a PlayerViewModel, records a
 * broadcasting event and launches backToLive with true, then returns Unit.
 */
package app.searchbar;

import androidx.lifecycle.ViewModelKt;
import app.player.miniplayer.BackToLiveCoroutineKt;
import app.player.miniplayer.PlayerViewModel;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.focus.FocusRequester;

public final class DelegatingAction implements Function0 {
    public final int kind;
    public final Object target;

    public DelegatingAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((FocusRequester) this.target).requestFocus();
                return Boolean.TRUE;
            default:
                PlayerViewModel playerViewModel = (PlayerViewModel) this.target;
                playerViewModel.analyticsManager.trackBroadcasting();
                // launch returns at once; backToLive runs later on the main dispatcher and is
                // cancelled along with the view model's scope.
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(playerViewModel), (MainCoroutineDispatcher) playerViewModel.dispatchers.main, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object>) (scope, continuation) -> BackToLiveCoroutineKt.backToLive(playerViewModel, true, continuation));
                return Unit.INSTANCE;
        }
    }
}
