/*
 * Handles the end of a slider drag. It clears the drag flag, stores the chosen position in
 * seekState, sets loading and buffering, pauses the media controller if one exists, then launches
 * ReStartDelayAction on the IO dispatcher within viewModelScope.
 */
package app.fullplayer;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import androidx.media3.session.MediaController;

import app.player.miniplayer.PlayerViewModel;
import app.player.miniplayer.ReStartDelayAction;

import kotlin.coroutines.Continuation;

public final class SliderFinishHandler implements Function1 {
    public final MutableState<Boolean> $isUserDragging$delegate;
    public final PlayerViewModel $viewModel;

    public SliderFinishHandler(MutableState<Boolean> isUserDragging, PlayerViewModel viewModel) {
        this.$isUserDragging$delegate = isUserDragging;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        // The value is unboxed from a Number, so any other argument type throws
        // ClassCastException.
        float floatValue = ((Number) value).floatValue();
        this.$isUserDragging$delegate.setValue(Boolean.FALSE);
        this.$viewModel.seekState.setFloatValue(floatValue);
        this.$viewModel.isLoadingState.setValue(Boolean.TRUE);
        this.$viewModel.setBuffering(true);
        MediaController player = this.$viewModel.uiMediaManager.getPlayer();
        // With no controller, the pause is skipped, but the state updates and the coroutine still
        // happen.
        if (player != null) {
            player.pause();
        }
        PlayerViewModel playerViewModel = this.$viewModel;
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(playerViewModel), playerViewModel.dispatchers.io, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> new ReStartDelayAction(playerViewModel).run(continuation));
        return Unit.INSTANCE;
    }
}
