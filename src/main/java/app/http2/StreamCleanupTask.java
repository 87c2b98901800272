/*
 * Resets a stream with code 9 through the connection's writer, then removes its id from the
 * connection's pushed-stream set under the connection lock; an IOException from the reset skips
 * the removal and is dropped. Returns -1.
 */
package app.http2;

import app.tasks.QueueTask;

import java.io.IOException;
import java.util.List;

public final class StreamCleanupTask extends QueueTask {
    public final MultiplexedConnection connection;
    public final int streamId;
    public final List headers;

    public StreamCleanupTask(String str, MultiplexedConnection connection, int i, List list, boolean z) {
        super(str, true);
        this.connection = connection;
        this.streamId = i;
        this.headers = list;
    }

    @Override
    public final long runOnce() {
        // This runs outside the try, so a null pushObserver throws NullPointerException out of
        // runOnce.
        this.connection.pushObserver.getClass();
        try {
            // lets the IOException catch compile
            if (false) {
                throw (IOException) null;
            }
            this.connection.writer.resetStream(this.streamId, 9);
            synchronized (this.connection) {
                this.connection.pushedStreams.remove(this.streamId);
            }
        } catch (IOException unused) {
        }
        return -1;
    }
}
