/*
 * Wraps a LogManager and reports whether the Android log accepts debug messages for its sink's
 * tag.
 */
package app.navigation2;

import android.util.Log;

import app.content.LogConfig;
import app.content.LogManager;
import app.content.LogSink;

public final class LoggingHelper {
    public final Object source;

    public LoggingHelper(Object source) {
        this.source = source;
    }

    public LoggingHelper(LogManager manager, LogConfig config) {
        this.source = manager;
    }

    public boolean isDebugLoggable() {
        // The one-argument constructor accepts any object, but this cast needs a LogManager.
        LogSink sink = ((LogManager) this.source).sink;
        LogManager.prepare(sink);
        // 3 is Log.DEBUG.
        return Log.isLoggable(sink.getTag(), 3);
    }
}
