/*
 * Builds one FlingCalculator from the platform's default scroll friction and the given density.
 */
package app.core;

public final class FlingCalculatorHolder {
   public final FlingCalculator calculator;

   public FlingCalculatorHolder(unit.DensityProvider density) {
      this.calculator = new FlingCalculator(FlingDefaults.scrollFriction, density);
   }
}
