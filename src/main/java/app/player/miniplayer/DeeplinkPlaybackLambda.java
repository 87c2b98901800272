package app.player.miniplayer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The root deeplink's playback on the background dispatcher: goes back to live, playing when
 * ready as playWhenReady says.
 */
public final class DeeplinkPlaybackLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerViewModel viewModel;
    public final boolean playWhenReady;
    public int label;

    public DeeplinkPlaybackLambda(PlayerViewModel playerViewModel, boolean playWhenReady, Continuation<? super DeeplinkPlaybackLambda> completion) {
        super(2, (Continuation) completion);
        this.viewModel = playerViewModel;
        this.playWhenReady = playWhenReady;
    }

    @Override
    public Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DeeplinkPlaybackLambda(viewModel, playWhenReady, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeeplinkPlaybackLambda) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (label == 0) {
            ResultKt.throwOnFailure(obj);
            label = 1;
            if (BackToLiveCoroutineKt.backToLive(viewModel, playWhenReady, this) == suspended) {
                return suspended;
            }
        } else {
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
