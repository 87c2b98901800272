/*
 * Contract for building a TransitionAnimations set on demand, with no arguments.
 */
package app.core;

public interface TransitionInitializer {
    TransitionAnimations init();
}
