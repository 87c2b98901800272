/*
 * Groups an enter spec and an exit spec with a fling behavior built from the default fling
 * function, plus a float state holding the current offset.
 */
package app.core;

public final class FlingScope {
    public final LambdaFlingBehavior behavior;
    public final runtime.FloatStateHolder offset;
    public final EnterSpec startState;
    public final ExitSpec endState;

    public FlingScope(EnterSpec startState, ExitSpec endState, float initialOffset, int defaultsMask) {
        int animationFlag = androidx.compose.animation.b_2.b;
        this.behavior = new LambdaFlingBehavior(DefaultFlingFunction.INSTANCE);
        // When the 4 bit of defaultsMask is set, the passed offset is ignored and the state starts
        // at 0.
        if(((defaultsMask & 4) != 0)) {
            initialOffset = 0.0F;
        }

        this.startState = startState;
        this.endState = endState;
        this.offset = new runtime.FloatStateHolder(initialOffset);
    }
}
