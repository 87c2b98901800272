package app.player.miniplayer;

import kotlin.ResultKt;
import kotlin.Unit;

import playback.PlayerController;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import audio.AudioType;
import app.player2.PlayerUiState;
import app.collections.ConversionUtils;
import preferences.PreferencesManager;
import tasks.CoroutineLauncher;

@DebugMetadata(c = "es.raltalix.project.android.player.ui.miniplayer.viewmodel.PlayerViewModel$handleRootDeeplink$1", f = "PlayerViewModel.kt", l = {}, m = "invokeSuspend")
public final class HandleRootDeeplinkLambda extends ContinuationImpl implements Function2 {
    public final PlayerViewModel viewModel;

    public HandleRootDeeplinkLambda(PlayerViewModel playerViewModel, Continuation<? super HandleRootDeeplinkLambda> completion) {
        super(2, (Continuation) completion);
        viewModel = playerViewModel;
    }

    @Override
    public Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new HandleRootDeeplinkLambda(viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HandleRootDeeplinkLambda) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PlayerViewModel playerViewModel = viewModel;
        PlayerController player = playerViewModel.uiMediaManager.getPlayer();
        // Without a player nothing runs and the deeplink stays pending.
        if (player != null) {
            AudioType audioType = ((PlayerUiState) playerViewModel.uiState.getValue()).audioType;
            PreferencesManager preferencesManager = playerViewModel.preferencesManager;
            // A null audio type is handled like any non-streaming type.
            if (audioType == null || !ConversionUtils.isStreamingType(audioType)) {
                // Runs on the background dispatcher and passes true when the player is already
                // playing or autoplay is on.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(playerViewModel), (CoroutineContext) playerViewModel.dispatchers.io, new DeeplinkPlaybackLambda(playerViewModel, player.isPlaying() || preferencesManager.isAutoplayEnabled(), null), 2);
            } else {
                // Streams start only when idle, autoplay is on and playback can be controlled.
                if (!player.isPlaying() && preferencesManager.isAutoplayEnabled() && player.isCommandAvailable(1)) {
                    player.prepare();
                    player.play();
                }
            }
            // Cleared on both paths, before the background playback task has finished.
            playerViewModel.setDeeplinkPending(false);
        }
        return Unit.INSTANCE;
    }
}
