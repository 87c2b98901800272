/*
 * Records System.nanoTime once at class initialisation, alongside a baseline fixed at zero.
 */
package app.util4;

public final class ProcessClock {

    public static final int baseline;
    public static final long startNanos;

    static {
        baseline = 0;
        startNanos = System.nanoTime();
    }
}
