/*
 * Callback that switches the UI into playing mode. It clears isPlayOn, sets isPlaying, launches
 * cancelDelay on the view model's IO dispatcher within viewModelScope, and turns buffering off.
 */
package app.fullplayer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import app.player.miniplayer.PlayerViewModel;
import app.player.miniplayer.CancelDelayCoroutineKt;

import kotlin.coroutines.Continuation;

public final class FullPlayerStartPlayback implements Function0 {
    public final MutableState<Boolean> $isPlayOn;
    public final MutableState<Boolean> $isPlaying;
    public final PlayerViewModel $viewModel;

    public FullPlayerStartPlayback(MutableState<Boolean> isPlayOn, MutableState<Boolean> isPlaying, PlayerViewModel viewModel) {
        this.$isPlayOn = isPlayOn;
        this.$isPlaying = isPlaying;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        this.$isPlayOn.setValue(Boolean.FALSE);
        this.$isPlaying.setValue(Boolean.TRUE);
        PlayerViewModel playerViewModel = this.$viewModel;
        // launch returns without waiting, so setBuffering(false) below can run before cancelDelay
        // has done anything; the coroutine is cancelled with the view model's scope.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(playerViewModel), playerViewModel.dispatchers.io, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> CancelDelayCoroutineKt.cancelDelay(playerViewModel, continuation));
        playerViewModel.setBuffering(false);
        return Unit.INSTANCE;
    }
}
