/*
 * An IOException that carries no message or cause, built by its no-argument constructor.
 */
package app.http2;

import java.io.IOException;

public final class StreamShutdownException extends IOException {
    public StreamShutdownException() {
    }
}
