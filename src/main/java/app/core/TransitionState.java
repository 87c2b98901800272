/*
 * Generic transition segment type that adds no members beyond Segment.
 */
package app.core;

public interface TransitionState<S> extends animation.StateTransition.Segment<S> {
}
