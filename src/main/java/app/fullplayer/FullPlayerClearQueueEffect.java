/*
 * Coroutine body that resets the player's queue. It rewrites the view model's UI state, clears the
 * queue, rewrites the state again, then moves to index 0 and refreshes. create makes a fresh
 * instance sharing the same view model, and invoke builds one and runs it at once with Unit as the
 * resumed value. Nothing in the body suspends, so the whole sequence finishes in a single call.
 */
package app.fullplayer;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.player2.PlayerUiState;
import app.player.miniplayer.PlayerViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "es.raltalix.project.android.feature.fullplayer.ui.screen.FullPlayerScreenKt$FullPlayerScreen$2$1", f = "FullPlayerScreen.kt", l = {}, m = "invokeSuspend")
public final class FullPlayerClearQueueEffect extends SuspendLambda implements Function2 {
    public final PlayerViewModel $viewModel;

    public FullPlayerClearQueueEffect(PlayerViewModel viewModel, Continuation<? super FullPlayerClearQueueEffect> continuation) {
        super(2, (Continuation) continuation);
        this.$viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FullPlayerClearQueueEffect(this.$viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FullPlayerClearQueueEffect) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumed value is rethrown here, before any state is touched.
        ResultKt.throwOnFailure(result);
        PlayerViewModel viewModel = this.$viewModel;
        MutableStateFlow uiStateFlow = viewModel.uiStateFlow;
        // copy$default returns a new PlayerUiState built from the current one and the given
        // arguments and masks; compareAndSet succeeds only if no other writer replaced the value
        // after it was read.
        Object value;
        // Retry until the copied state is stored atomically.
        while (!uiStateFlow.compareAndSet(value = uiStateFlow.getValue(),
                PlayerUiState.copy$default((PlayerUiState) value, null, null, null, null, null, null, null, null, null, false, false, false,
                false, false, false, false, 0, null, null, null, 0.0F, null, null, null, false, false, null, false,
                false, 0, null, null, null, false, 0, false, false, false, false, null, -1, 479))) {}
        viewModel.clearQueue();
        MutableStateFlow uiStateFlow2 = viewModel.uiStateFlow;
        Object value2;
        // Same read-copy-swap loop with different mask values; it runs after clearQueue, so it
        // updates whatever state clearing left behind.
        while (!uiStateFlow2.compareAndSet(value2 = uiStateFlow2.getValue(),
                PlayerUiState.copy$default((PlayerUiState) value2, null, null, null, null, null, null, null, null, null, false, false, false,
                false, false, false, false, 0, null, null, null, 0.0F, null, null, null, false, false, null, false,
                false, 0, null, null, null, false, 0, false, false, false, false, null, -1073741825, 511))) {}
        // The index is set before refreshQueue, so the refresh sees position 0.
        viewModel.setQueueIndex(0);
        viewModel.refreshQueue();
        return Unit.INSTANCE;
    }
}
