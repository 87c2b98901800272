/*
 * Sends a ping carrying the two stored payload values with the flag true through the connection's
 * writer; an IOException from the write fails the connection with codes 2, 2 and the exception.
 * Returns -1 either way.
 */
package app.http2;

import app.tasks.QueueTask;

import java.io.IOException;

public final class WindowUpdateTask extends QueueTask {
    public final MultiplexedConnection connection;
    public final int payload1;
    public final int payload2;

    public WindowUpdateTask(String str, MultiplexedConnection connection, int i, int i2) {
        super(str, true);
        this.connection = connection;
        this.payload1 = i;
        this.payload2 = i2;
    }

    @Override
    public final long runOnce() {
        int i = this.payload1;
        int i2 = this.payload2;
        this.connection.getClass();
        try {
            this.connection.writer.ping(i, i2, true);
            return -1;
        } catch (IOException e2) {
            this.connection.fail(2, 2, e2);
            return -1;
        }
    }
}
