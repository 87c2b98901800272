package app.player.miniplayer;

import app.coroutines.SuspendCall;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The root deeplink's playback on the background dispatcher: goes back to live, playing when
 * ready as playWhenReady says.
 */
public final class DeeplinkPlaybackLambda extends SuspendCall {
    public final PlayerViewModel viewModel;
    public final boolean playWhenReady;

    public DeeplinkPlaybackLambda(PlayerViewModel playerViewModel, boolean playWhenReady, Continuation<?> completion) {
        super(completion);
        this.viewModel = playerViewModel;
        this.playWhenReady = playWhenReady;
    }

    @Override
    protected SuspendCall copy(Continuation<?> completion) {
        return new DeeplinkPlaybackLambda(viewModel, playWhenReady, completion);
    }

    @Override
    protected Object call(Continuation<? super Unit> continuation) {
        return BackToLiveCoroutineKt.backToLive(viewModel, playWhenReady, continuation);
    }
}
