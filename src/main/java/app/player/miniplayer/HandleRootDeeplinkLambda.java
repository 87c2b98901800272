/*
 * Starts playback after a root deep link. With no media controller nothing happens. Otherwise,
 * non-streaming content is handed to a DeeplinkPlaybackLambda launched on the IO dispatcher in the
 * view model scope, a streaming type is started in place, and the view model is unmuted in both
 * cases.
 */
package app.player.miniplayer;

import kotlin.ResultKt;
import kotlin.Unit;

import androidx.media3.session.MediaController;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import audio.AudioType;
import app.player2.PlayerUiState;
import app.collections.ConversionUtils;
import preferences.PreferencesManager;
import kotlinx.coroutines.BuildersKt;

@DebugMetadata(c = "es.raltalix.project.android.player.ui.miniplayer.viewmodel.PlayerViewModel$handleRootDeeplink$1", f = "PlayerViewModel.kt", l = {}, m = "invokeSuspend")
public final class HandleRootDeeplinkLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerViewModel viewModel;

    public HandleRootDeeplinkLambda(PlayerViewModel playerViewModel, Continuation<? super HandleRootDeeplinkLambda> completion) {
        super(2, (Continuation) completion);
        viewModel = playerViewModel;
    }

    @Override
    public Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // The scope argument is not kept; each new lambda carries only the view model.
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
        MediaController player = playerViewModel.uiMediaManager.getPlayer();
        if (player != null) {
            AudioType audioType = ((PlayerUiState) playerViewModel.uiState.getValue()).getAudioType();
            PreferencesManager preferencesManager = playerViewModel.preferencesManager;
            // A null audio type also takes the non-streaming branch.
            if (audioType == null || !ConversionUtils.isStreamingType(audioType)) {
                // The flag passed on is true when the controller is already playing or autoplay is
                // on; for example, paused with autoplay off gives false. launch returns at once,
                // so the unmute below can run before the launched work does.
                BuildersKt.launch(ViewModelKt.getViewModelScope(playerViewModel), (CoroutineContext) playerViewModel.dispatchers.io, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeeplinkPlaybackLambda(playerViewModel, player.isPlaying() || preferencesManager.isAutoplayEnabled(), null));
            } else {
                // Streams start only when idle, autoplay is on and playback can be controlled.
                if (!player.isPlaying() && preferencesManager.isAutoplayEnabled() && player.isCommandAvailable(1)) {
                    // prepare moves the controller out of idle so that play can start the stream.
                    player.prepare();
                    player.play();
                }
            }
            // Runs after either branch, but only when a controller exists.
            playerViewModel.setMuted(false);
        }
        return Unit.INSTANCE;
    }
}
