/*
 * Contract for producing a motion spec between two packed offsets, plus a finiteness flag.
 */
package app.core;

public interface FlingBehavior {
   animation.MotionSpec<unit.PackedOffset> fling(long initial, long target);

   boolean isFinite();
}
