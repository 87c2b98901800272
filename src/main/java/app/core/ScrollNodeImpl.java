/*
 * An ExitSpec whose data() returns the TransitionInfo given at construction.
 */
package app.core;

public final class ScrollNodeImpl extends ExitSpec {
    public final TransitionInfo node;

    public ScrollNodeImpl(TransitionInfo node) {
        this.node = node;

    }

    @Override
    public final TransitionInfo data() {
        return this.node;
    }
}
