/*
 * Coroutine body that closes six player panels (equalizer, lyrics, sleep timer, volume, speed and
 * playlist) by setting their states to false, but only when playback is not running. The playing
 * flag is a plain boolean captured when the instance is built, so each run acts on that snapshot
 * rather than on a live value. create copies every captured field into a new instance, and invoke
 * creates one and runs it immediately with Unit.
 */
package app.fullplayer;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "es.raltalix.project.android.feature.fullplayer.ui.screen.FullPlayerScreenKt$FullPlayerScreen$1$1", f = "FullPlayerScreen.kt", l = {}, m = "invokeSuspend")
public final class FullPlayerResetEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    // Snapshot of playback taken at construction; when true, the body returns Unit without
    // touching any state.
    public final boolean $isPlaying;
    public final MutableState<Boolean> $showEqualizer$delegate;
    public final MutableState<Boolean> $showLyrics$delegate;
    public final MutableState<Boolean> $showPlaylist$delegate;
    public final MutableState<Boolean> $showSleepTimer$delegate;
    public final MutableState<Boolean> $showSpeed$delegate;
    public final MutableState<Boolean> $showVolume$delegate;

    // Parameter order differs from field declaration order (sleep timer comes third). create
    // passes its arguments in this same constructor order, so both must be kept in step when
    // adding a panel.
    public FullPlayerResetEffect(boolean isPlaying, MutableState<Boolean> showEqualizer, MutableState<Boolean> showLyrics, MutableState<Boolean> showSleepTimer, MutableState<Boolean> showVolume, MutableState<Boolean> showSpeed, MutableState<Boolean> showPlaylist, Continuation<? super FullPlayerResetEffect> continuation) {
        super(2, (Continuation) continuation);
        this.$isPlaying = isPlaying;
        this.$showEqualizer$delegate = showEqualizer;
        this.$showLyrics$delegate = showLyrics;
        this.$showSleepTimer$delegate = showSleepTimer;
        this.$showVolume$delegate = showVolume;
        this.$showSpeed$delegate = showSpeed;
        this.$showPlaylist$delegate = showPlaylist;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FullPlayerResetEffect(this.$isPlaying, this.$showEqualizer$delegate, this.$showLyrics$delegate, this.$showSleepTimer$delegate, this.$showVolume$delegate, this.$showSpeed$delegate, this.$showPlaylist$delegate, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FullPlayerResetEffect) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumed value is rethrown before any panel state changes.
        ResultKt.throwOnFailure(result);
        if (!this.$isPlaying) {
            this.$showEqualizer$delegate.setValue(Boolean.FALSE);
            this.$showLyrics$delegate.setValue(Boolean.FALSE);
            this.$showSleepTimer$delegate.setValue(Boolean.FALSE);
            this.$showVolume$delegate.setValue(Boolean.FALSE);
            this.$showSpeed$delegate.setValue(Boolean.FALSE);
            this.$showPlaylist$delegate.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
