/*
 * Handles a new slider value: it ends the drag flag, turns buffering on, and replaces the view
 * model's pending job with a fresh one that runs DelayAcceptedAction with that value on the main
 * dispatcher. Because the previous job is cancelled first, a rapid series of values leaves only
 * the last one's action running.
 */
package app.fullplayer;

import java.util.concurrent.CancellationException;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;

import app.player.miniplayer.PlayerViewModel;
import app.player.miniplayer.DelayAcceptedAction;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class SliderChangeHandler implements Function1 {
    public final MutableState<Boolean> $isUserDragging$delegate;
    public final PlayerViewModel $viewModel;

    public SliderChangeHandler(MutableState<Boolean> isUserDragging, PlayerViewModel viewModel) {
        this.$isUserDragging$delegate = isUserDragging;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        // The value is unboxed from a Number, so any other argument type throws
        // ClassCastException.
        float floatValue = ((Number) value).floatValue();
        this.$isUserDragging$delegate.setValue(Boolean.FALSE);
        this.$viewModel.setBuffering(true);
        // The old job is read, cancelled and cleared before a new one is stored, so at most one
        // job launched here is tracked at a time.
        Job job = this.$viewModel.sleepTimerJob;
        if (job != null) {
            job.cancel((CancellationException) null);
        }
        this.$viewModel.sleepTimerJob = null;
        PlayerViewModel playerViewModel = this.$viewModel;
        // The job runs in a new CoroutineScope on Dispatchers.Main rather than in viewModelScope,
        // so sleepTimerJob is the only handle for cancelling it.
        playerViewModel.sleepTimerJob = kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> new DelayAcceptedAction(playerViewModel, floatValue).run(continuation));
        return Unit.INSTANCE;
    }
}
