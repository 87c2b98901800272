/*
 * Adapts a two-argument function into a FlingBehavior. fling boxes both packed offsets and returns
 * the motion spec the function builds.
 */
package app.core;

import kotlin.jvm.functions.Function2;

public final class LambdaFlingBehavior implements FlingBehavior {
   public final Function2<unit.PackedOffset, unit.PackedOffset, animation.MotionSpec<unit.PackedOffset>> behaviorFunction;

   public LambdaFlingBehavior(Function2 behaviorFunction) {
      this.behaviorFunction = behaviorFunction;
   }

   /**
    * Fixed to true, independent of the wrapped function.
    */
   @Override
   public final boolean isFinite() {
      return true;
   }

   @Override
   public final animation.MotionSpec<unit.PackedOffset> fling(long initial, long target) {
      return this.behaviorFunction.invoke(new unit.PackedOffset(initial), new unit.PackedOffset(target));
   }
}
