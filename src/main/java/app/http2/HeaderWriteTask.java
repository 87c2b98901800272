/*
 * A queued job that discards a stream's pending bytes and resets it: it skips byteCount bytes in
 * the buffer, sends a reset with code 9 for streamId through the connection's writer, then drops
 * the id from the connection's pushed-stream set, returning -1 on every path.
 */
package app.http2;

import app.io.SegmentBuffer;
import app.tasks.QueueTask;

import java.io.IOException;

public final class HeaderWriteTask extends QueueTask {
    public final MultiplexedConnection connection;
    public final int streamId;
    public final SegmentBuffer buffer;
    public final int byteCount;

    public HeaderWriteTask(String str, MultiplexedConnection connection, int i, SegmentBuffer buffer, int i2, boolean z) {
        super(str, true);
        this.connection = connection;
        this.streamId = i;
        this.buffer = buffer;
        this.byteCount = i2;
    }

    @Override
    public final long runOnce() {
        try {
            // lets the IOException catch compile
            if (false) {
                throw (IOException) null;
            }
            this.connection.pushObserver.getClass();
            this.buffer.skip(this.byteCount);
            this.connection.writer.resetStream(this.streamId, 9);
            // The lock is taken because pushedStreams is state shared through the connection.
            synchronized (this.connection) {
                this.connection.pushedStreams.remove(this.streamId);
            }
            return -1;
        } catch (IOException unused) {
            return -1;
        }
    }
}
