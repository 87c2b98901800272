/*
 * Runs one of two deferred jobs, chosen by kind. Kind 0 passes a metrics network event to the
 * collector's playback session. Any other kind waits on a custom command's future and sends its
 * result code and extras through a ResultReceiver.
 */
package app.media2;

import common.Assertions;
import common.Logging;
import concurrent.CallbackFuture;
import session.CommandResult;

import android.media.metrics.NetworkEvent;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.ResultReceiver;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class CommandRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Parcelable parcel;

    public CommandRunnable(Object target, Parcelable parcel, int kind) {
        this.kind = kind;
        this.target = target;
        this.parcel = parcel;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((MetricsCollector) this.target).playbackSession.reportNetworkEvent((NetworkEvent) this.parcel);
                return;
            default:
                Future future = (CallbackFuture) this.target;
                CommandResult result;
                try {
                    // get() blocks until the command finishes, so this branch holds the running
                    // thread until then.
                    result = (CommandResult) future.get();
                    Assertions.checkNotNull(result, "SessionResult must not be null");
                } catch (CancellationException e) {
                    Logging.warn("Custom command cancelled", e);
                    // A cancelled command is reported with result code 1, not with an exception.
                    result = new CommandResult(1);
                } catch (ExecutionException | InterruptedException e) {
                    Logging.warn("Custom command failed", e);
                    // Failure and interruption both map to result code -1, so the receiver cannot
                    // tell them apart.
                    result = new CommandResult(-1);
                }
                final Bundle params = result.extras;
                ((ResultReceiver) this.parcel).send(result.resultCode, params);
                return;
        }
    }
}
