/*
 * Holds one shared instance, created during class initialization and exposed as INSTANCE.
 */
package app.http2;

public final class SingletonHolder {
    public static final SingletonHolder INSTANCE;

    static {
        INSTANCE = new SingletonHolder();
    }
}
