package app.content;

/**
 * Settings a LoggingHelper may be built with; LoggingHelper keeps only the manager.
 */
public interface LogConfig {
}
