/*
 * An EnterSpec whose data() returns the TransitionInfo given at construction.
 */
package app.core;

public final class ScrollNodeHolder extends EnterSpec {
    public final TransitionInfo node;

    public ScrollNodeHolder(TransitionInfo node) {
        this.node = node;
    }

    @Override
    public final TransitionInfo data() {
        return this.node;
    }
}
