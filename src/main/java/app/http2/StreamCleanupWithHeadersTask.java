/*
 * Resets a stream with code 9 and, once that write succeeds, removes its id from the connection's
 * pushed-stream set while holding the connection's lock; an IOException ends the task quietly with
 * the id still recorded. Returns -1 on both paths.
 */
package app.http2;

import app.tasks.QueueTask;

import java.io.IOException;
import java.util.List;

public final class StreamCleanupWithHeadersTask extends QueueTask {
    public final MultiplexedConnection connection;
    public final int streamId;
    public final List headers;

    public StreamCleanupWithHeadersTask(String str, MultiplexedConnection connection, int i, List list) {
        super(str, true);
        this.connection = connection;
        this.streamId = i;
        this.headers = list;
    }

    @Override
    public final long runOnce() {
        // A null pushObserver fails here with NullPointerException, before any reset is sent.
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
            return -1;
        } catch (IOException unused) {
            return -1;
        }
    }
}
