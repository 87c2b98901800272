/*
 * Computes fling distance and duration from an initial velocity with a logarithmic deceleration
 * model. The constructor combines density with fixed constants into a deceleration factor.
 * computeFling takes the log of velocity relative to friction times that factor, then
 * exponentiates it with the shared deceleration rate to get distance and duration. FlingInfo is
 * the immutable value carrying the result.
 */
package app.core;

public final class FlingCalculator {
   public final float friction;
   public final unit.DensityProvider density;
   public final float deceleration;

   public FlingCalculator(float friction, unit.DensityProvider density) {
      this.friction = friction;
      this.density = density;
      float pixelDensity = this.density.getDensity();
      float decelerationRate = FlingConstants.DECELERATION_RATE;
      // Depends only on density, since the remaining factors are fixed constants. It is computed
      // once per calculator.
      this.deceleration = pixelDensity * 386.0878F * 160.0F * 0.84F;
   }

   public final FlingInfo computeFling(float velocity) {
      double logDeceleration = this.computeLogDeceleration(velocity);
      double decelerationRate = FlingConstants.DECELERATION_RATE;
      double rateMinusOne = decelerationRate - 1.0D;
      double frictionFactor = this.friction * this.deceleration;
      // With the rate near 2.358, the distance exponent factor is about 1.736 and the duration
      // factor about 0.736. Example: when the log is 0, meaning |velocity| times 0.35 equals
      // friction times deceleration, distance equals that product and duration is 1000 ms.
      float distance = (float)(Math.exp(decelerationRate / rateMinusOne * logDeceleration) * frictionFactor);
      long duration = (long)(Math.exp(logDeceleration / rateMinusOne) * 1000.0D);
      return new FlingInfo(velocity, distance, duration);
   }

   public final double computeLogDeceleration(float velocity) {
      float[] splineTable = FlingCurves.splineTable;
      float frictionFactor = this.friction * this.deceleration;
      // The sign of velocity is dropped, so both directions give equal results. A velocity of 0
      // gives negative infinity here, which makes both distance and duration 0.
      return Math.log((double)(Math.abs(velocity) * 0.35F) / frictionFactor);
   }

   public static final class FlingInfo {
      public final float initialVelocity;
      public final float distance;
      public final long duration;

      public FlingInfo(float initialVelocity, float distance, long duration) {
         this.initialVelocity = initialVelocity;
         this.distance = distance;
         this.duration = duration;
      }

      @Override
      public final boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof FlingInfo)) {
            return false;
         } else {
            FlingInfo info = (FlingInfo)other;
            float velocity = info.initialVelocity;
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
            // matches Float.hashCode.
            if(Float.compare(this.initialVelocity, velocity) != 0) {
               return false;
            } else if(Float.compare(this.distance, info.distance) != 0) {
               return false;
            } else {
               return this.duration != info.duration?false:true;
            }
         }
      }

      @Override
      public final int hashCode() {
         // Evaluates to (hash(velocity)*31 + hash(distance))*31 + hash(duration).
         int hash = MidiExtractorLoader.hashFloat(this.distance, Float.hashCode(this.initialVelocity) * 31, 31);
         return Long.hashCode(this.duration) + hash;
      }

      @Override
      public final String toString() {
         StringBuilder builder = new StringBuilder("FlingInfo(initialVelocity=");
         builder.append(this.initialVelocity).append(", distance=").append(this.distance).append(", duration=").append(this.duration).append(')');
         return builder.toString();
      }
   }
}
