/*
 * A generic source whose get call yields a value of type T.
 */
package app.function;

public interface Supplier<T> {
    T get();
}
