/*
 * Suspending effect body that checks the current player state once. When that state asks for the
 * full player, it records the extended-player analytics event for the current media item's audio
 * type and turns shuffle on through the PlayerViewModel. It has no suspension points, so it always
 * runs to the end in one call.
 */
package player.miniplayer;

import app.player.miniplayer.PlayerViewModel;

import app.player2.PlayerUiState;

import audio.AudioType;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.State;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import media.extension.MediaItemExtensionKt;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "es.raltalix.project.android.player.ui.miniplayer.composable.MiniPlayerKt$MiniPlayer$2$1", f = "MiniPlayer.kt", l = {}, m = "invokeSuspend")
public final class MiniPlayerEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerViewModel $player;
    public final State $state$delegate;

    public MiniPlayerEffect(Continuation continuation, PlayerViewModel playerViewModel, State state) {
        super(2, continuation);
        this.$player = playerViewModel;
        this.$state$delegate = state;
    }

    @Override // coroutines.SuspendLambda
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets a new instance that carries the same view model and state delegate.
        return (Continuation<Unit>) (Continuation) new MiniPlayerEffect(continuation, this.$player, this.$state$delegate);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds that instance from the scope and continuation, then runs its body at once
        // with Unit as the starting result.
        return ((MiniPlayerEffect) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // coroutines.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the value passed in is a failure result; otherwise the value is ignored.
        ResultKt.throwOnFailure(obj);
        // The state is read through getValue when the body runs, so the check sees the value
        // current at that moment, not at creation.
        if (((PlayerUiState) this.$state$delegate.getValue()).getShouldOpenFullPlayer()) {
            PlayerViewModel playerViewModel = this.$player;
            // The audio type is taken from whatever media item the media manager reports as
            // current right now.
            AudioType audioType = MediaItemExtensionKt.getAudioType(playerViewModel.uiMediaManager.getCurrentMediaItem());
            playerViewModel.analyticsManager.openExtendedPlayer(audioType);
            playerViewModel.setShuffleEnabled(true);
        }
        return Unit.INSTANCE;
    }
}
