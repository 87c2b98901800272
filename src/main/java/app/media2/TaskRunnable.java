/*
 * Runs one of three deferred jobs, chosen by kind. Kind 0 reports a playback error event through
 * the collector's playback session. Kind 1 reads a session player's state and passes it to the
 * session's state listener. Any other kind starts preloading a PreloadSource against the timeline
 * passed as the argument.
 */
package app.media2;

import player.listen.MediaTimeline;
import preload.LoadState;
import preload.PeriodPrepareTask;
import preload.PreloadPeriod;
import preload.PreloadSource;
import session.SessionImpl;
import session.SessionPlayer;
import source.PeriodSource;
import state.PlayerState;

import android.media.metrics.PlaybackErrorEvent;
import android.util.Pair;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((MetricsCollector) this.target).playbackSession.reportPlaybackErrorEvent((PlaybackErrorEvent) this.argument);
                return;
            case 1:
                final SessionImpl session = (SessionImpl) target;
                session.getClass();
                PlayerState info = ((SessionPlayer) argument).getState();
                session.stateListener.onStateChanged(info);
                return;
            default:
                final PreloadSource source = (PreloadSource) target;
                // A stopped source, or one already started, is left alone, so preloading starts at
                // most once.
                if (!source.isStopped() && !source.started) {
                    // The flag is set before the controller is asked, so a skipped source is never
                    // retried.
                    source.started = true;
                    LoadState loadState = new LoadState();
                    if (!source.controller.shouldStart(source, loadState, true)) {
                        source.onSkipped();
                    } else {
                        final MediaTimeline.Window window = new MediaTimeline.Window();
                        final MediaTimeline.Period period = new MediaTimeline.Period();
                        long u = source.startTimeUs;
                        // Resolves position startTimeUs in window 0 to a pair of a period uid and
                        // a position in that period.
                        Pair pair = ((MediaTimeline) argument).getPeriodPosition(window, period, 0, u);
                        final PeriodSource.PeriodKey periodKey = new PeriodSource.PeriodKey(pair.first);
                        long longValue = (Long) pair.second;
                        PreloadPeriod preloadPeriod = source.createPeriod(periodKey, source.allocator, longValue);
                        // The callback is set before the prepared check, so a period that is
                        // already prepared is reported at once.
                        PreloadSource.PeriodCallback callback = source.new PeriodCallback((Long) pair.second);
                        long startPositionUs = (Long) pair.second;
                        preloadPeriod.callback = callback;
                        if (preloadPeriod.prepared) {
                            callback.onPrepared(preloadPeriod);
                        }
                        // prepareStarted makes sure prepare is called at most once for this
                        // period, starting from the resolved position.
                        if (!preloadPeriod.prepareStarted) {
                            preloadPeriod.prepareStarted = true;
                            PeriodPrepareTask task = new PeriodPrepareTask(preloadPeriod);
                            preloadPeriod.mediaPeriod.prepare(task, startPositionUs);
                        }
                    }
                }
                return;
        }
    }
}
