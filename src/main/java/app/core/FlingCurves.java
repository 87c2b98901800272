/*
 * Precomputes a 101-entry table that samples one cubic curve's value where a companion cubic
 * reaches each step of 0.01. It then answers queries by linear interpolation in that table. The
 * static initializer fills the table once at class load. computeFlingResult clamps a fraction to
 * [0,1], finds its segment, and returns the segment slope as velocity coefficient plus an
 * interpolated distance coefficient, packed into the immutable FlingResult.
 */
package app.core;

public final class FlingCurves {
   /**
    * Filled by the static initializer: entries 0 to 99 by bisection, entry 100 fixed to 1.
    */
   public static final float[] splineTable = new float[101];

   public static final FlingResult computeFlingResult(float t) {
      float distanceCoefficient = 1.0F;
      float velocityCoefficient = 0.0F;
      // Out-of-range input is clamped, so -0.5 behaves like 0 and 2 behaves like 1.
      t = ranges.IntRanges.coerceIn(t, 0.0f, 1.0f);
      float samples = 100;
      int indexInt = (int) (samples * t);
      // At t = 1 the index is 100, so the defaults apply: distance 1 and velocity 0. This also
      // avoids reading past the last entry.
      if (indexInt < 100) {
         float tInf = indexInt / samples;
         int indexNext = indexInt + 1;
         float dInf = splineTable[indexInt];
         // The slope over one 0.01-wide segment. Example: t = 0.255 gives index 25, and velocity
         // is (table[26] - table[25]) / 0.01.
         velocityCoefficient = (splineTable[indexNext] - dInf) / (indexNext / samples - tInf);
         // FloatMath.lerpFrom receives t, the segment start, the slope and the table value at the
         // segment start.
         distanceCoefficient = playback.FloatMath.lerpFrom(t, tInf, velocityCoefficient, dInf);
      }

      return new FlingResult(distanceCoefficient, velocityCoefficient);
   }

   static {
      float[] inverseTable = new float[101];
      float rangeStart = 0.0F;
      float rangeEnd = 0.0F;

      // for each sample, bisect the curve parameter until the curve hits the sample position
      for(int index = 0; index < 100; ++index) {
         // Thresholds rise with the index, so rangeStart and rangeEnd are not reset. Each search
         // starts from the previous lower bound, which stays valid because the curves increase.
         float threshold = (float)index / 100;
         float tStart = 1.0F;

         float tCurrent;
         float tInvert;
         float weight;
         float cube;
         do {
            tCurrent = (tStart - rangeStart) / 2.0F + rangeStart;
            tInvert = 1.0F - tCurrent;
            weight = tCurrent * 3.0F * tInvert;
            cube = tCurrent * tCurrent * tCurrent;
            float estimate = (tCurrent * 0.35000002F + tInvert * 0.175F) * weight + cube;
            // Stops within 1e-5 of the target. Example: for index 0 the estimate is about 0.525·t,
            // so the search narrows t to under about 2e-5.
            if(Math.abs(estimate - threshold) < 1e-05) {
               break;
            }

            if(estimate > threshold) {
               tStart = tCurrent;
            } else {
               rangeStart = tCurrent;
            }
         } while(true);

         // Evaluates the second cubic at the parameter found. For index 0 this gives about 1.5·t,
         // nearly 0.
         splineTable[index] = (tInvert * 0.5F + tCurrent) * weight + cube;
         tStart = 1.0F;

         do {
            tCurrent = (tStart - rangeEnd) / 2.0F + rangeEnd;
            tInvert = 1.0F - tCurrent;
            weight = tCurrent * 3.0F * tInvert;
            cube = tCurrent * tCurrent * tCurrent;
            float estimate = (tInvert * 0.5F + tCurrent) * weight + cube;
            if(Math.abs(estimate - threshold) < 1e-05) {
               break;
            }

            if(estimate > threshold) {
               tStart = tCurrent;
            } else {
               rangeEnd = tCurrent;
            }
         } while(true);

         inverseTable[index] = (tCurrent * 0.35000002F + tInvert * 0.175F) * weight + cube;
      }

      inverseTable[100] = 1.0F;
      // The loop fills only indices 0 to 99, so the final sample is set explicitly.
      splineTable[100] = 1.0F;
   }

   public static final class FlingResult {
      public final float distanceCoefficient;
      public final float velocityCoefficient;

      public FlingResult(float distanceCoefficient, float velocityCoefficient) {
         this.distanceCoefficient = distanceCoefficient;
         this.velocityCoefficient = velocityCoefficient;
      }

      @Override
      public final boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof FlingResult)) {
            return false;
         } else {
            FlingResult result = (FlingResult)other;
            float cmp = result.distanceCoefficient;
            if(Float.compare(this.distanceCoefficient, cmp) != 0) {
               return false;
            } else {
               return Float.compare(this.velocityCoefficient, result.velocityCoefficient) != 0?false:true;
            }
         }
      }

      @Override
      public final int hashCode() {
         return Float.hashCode(this.velocityCoefficient) + (Float.hashCode(this.distanceCoefficient) * 31);
      }

      @Override
      public final String toString() {
         StringBuilder builder = new StringBuilder("FlingResult(distanceCoefficient=");
         return JsonAdapter.appendFloatChar(builder.append(this.distanceCoefficient).append(", velocityCoefficient="), this.velocityCoefficient, ')');
      }
   }
}
