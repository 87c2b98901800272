package app.content;

/**
 * Holds the sink that LoggingHelper asks whether debug lines are logged.
 */
public final class LogManager {
    public final LogSink sink;

    public LogManager(LogSink sink) {
        this.sink = sink;
    }

    /**
     * A manager must have its sink before the sink's tag is read.
     */
    public static void prepare(LogSink sink) {
        if (sink == null) {
            throw new IllegalStateException("LogManager has no sink");
        }
    }
}
