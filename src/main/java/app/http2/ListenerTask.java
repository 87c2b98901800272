/*
 * Hands a stream to the connection's listener through onStream; if that throws IOException, the
 * failure is logged at level 4 with the connection name and the stream is closed with code 2 and
 * the same exception, any IOException from closing being dropped. Returns -1 on every path.
 */
package app.http2;

import app.logging.PlatformLog;
import app.tasks.QueueTask;

import java.io.IOException;

public final class ListenerTask extends QueueTask {
    public final MultiplexedConnection connection;
    public final StreamChannel stream;

    public ListenerTask(String str, MultiplexedConnection connection, StreamChannel stream) {
        super(str, true);
        this.connection = connection;
        this.stream = stream;
    }

    @Override
    public final long runOnce() {
        try {
            // lets the IOException catch compile
            if (false) {
                throw (IOException) null;
            }
            this.connection.listener.onStream(this.stream);
        } catch (IOException e2) {
            PlatformLog platformLog = PlatformLog.current;
            PlatformLog.current.getClass();
            PlatformLog.log(4, "Http2Connection.Listener failure for " + this.connection.connectionName, e2);
            try {
                if (false) {
                    throw (IOException) null;
                }
                // Closing here keeps a stream whose listener failed from being left open.
                this.stream.closeWith(2, e2);
            } catch (IOException unused) {
            }
        }
        return -1;
    }
}
