/*
 * Coroutine body that reads the bottom sheet's current value once, reports it through
 * onStateChanged, and then sets the view model's shuffle flag from that value and the player's
 * full-screen flag. create copies the four captured references into a fresh instance for each run,
 * and invoke chains create with invokeSuspend. Each launch therefore runs the body straight
 * through with no suspension point and returns Unit.
 */
package app.fullplayer.ui;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.compose.material3.BottomSheetScaffoldState;
import androidx.compose.material3.SheetValue;

import app.player.miniplayer.PlayerViewModel;

import app.player2.PlayerUiState;

import androidx.compose.runtime.State;
import androidx.compose.runtime.State;

import kotlin.ResultKt;
import kotlin.Unit;

// Lambda in Kotlin
@DebugMetadata(c = "es.raltalix.project.android.feature.fullplayer.ui.FullPlayerScaffoldBottomSheetKt$FullPlayerScaffoldBottomSheet$2$1", f = "FullPlayerScaffoldBottomSheet.kt", l = {}, m = "invokeSuspend")
public final class FullPlayerSheetSyncEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BottomSheetScaffoldState sheetScope;
    public final Function1<SheetValue, Unit> onStateChanged;
    public final PlayerViewModel viewModel;
    public final State playerState;

    // Arity 2 matches the Function2 shape of a scope plus a continuation.
    public FullPlayerSheetSyncEffect(BottomSheetScaffoldState sheetScope, Function1 onStateChanged, PlayerViewModel viewModel, State playerState, Continuation completion) {
        super(2, completion);
        this.sheetScope = sheetScope;
        this.onStateChanged = onStateChanged;
        this.viewModel = viewModel;
        this.playerState = playerState;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        PlayerViewModel viewModel2 = this.viewModel;
        State sheetState = this.playerState;
        // The scope argument is not kept; only the captures and the new completion go into the
        // copy.
        return (Continuation<Unit>) (Continuation) new FullPlayerSheetSyncEffect(this.sheetScope, this.onStateChanged, viewModel2, sheetState, completion);
    }

    @Override
    public final Object invoke(Object output, Object result) {
        return ((FullPlayerSheetSyncEffect) (Object) create((CoroutineScope) output, (Continuation) result)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the sheet or the view model is read.
        ResultKt.throwOnFailure(result);
        SheetValue sheetValue = this.sheetScope.getBottomSheetState().getCurrentValue();
        // The callback hears the value before any view model change.
        onStateChanged.invoke(sheetValue);
        PlayerViewModel playerViewModel = this.viewModel;
        State stateFlow = this.playerState;
        // Bring the player's flag in line with the sheet's current value
        switch (sheetValue.ordinal()) {
            // Worked cases: ordinal 1 with isInFullScreen false calls setShuffleEnabled(true), and
            // ordinal 1 with it already true makes no call. Any other ordinal with isInFullScreen
            // true calls setShuffleEnabled(false).
            case 1:
                if (!((PlayerUiState) stateFlow.getValue()).isInFullScreen()) {
                    playerViewModel.setShuffleEnabled(true);
                }
                break;

            default:
                if (((PlayerUiState) stateFlow.getValue()).isInFullScreen()) {
                    playerViewModel.setShuffleEnabled(false);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
