/*
 * Sends a ping through the connection's writer with arguments 2, 0 and false; if writing throws
 * IOException, the connection is failed with codes 2, 2 and that exception. Returns -1 either way.
 */
package app.http2;

import app.tasks.QueueTask;

import java.io.IOException;

public final class PingTask extends QueueTask {
    public final MultiplexedConnection connection;

    public PingTask(String str, MultiplexedConnection connection) {
        super(str, true);
        this.connection = connection;
    }

    @Override
    public final long runOnce() {
        MultiplexedConnection connection = this.connection;
        connection.getClass();
        try {
            connection.writer.ping(2, 0, false);
            return -1;
        } catch (IOException e) {
            connection.fail(2, 2, e);
            return -1;
        }
    }
}
