/*
 * Tests whether a point lies inside a bounds rectangle, counting points on any edge as inside.
 */
package app.compose.text;

import geometry.BoundsRect;

public final class RectUtils {

   public static final boolean rectContainsPoint(BoundsRect bounds, float x, float y) {
      float left = bounds.left;
      float right = bounds.right;
      // NaN coordinates fail every comparison, so they return false.
      if (left <= x && x <= right) {
         float top = bounds.top;
         float bottom = bounds.bottom;
         if (top <= y && y <= bottom) {
            return true;
         }
      }

      return false;
   }
}
