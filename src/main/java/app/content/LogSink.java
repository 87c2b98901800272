package app.content;

/**
 * Where a LogManager writes: the tag its lines go under.
 */
public interface LogSink {
    String getTag();
}
