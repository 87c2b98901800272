/*
 * Supplies the platform scroll friction and a composition-remembered decay spec built from the
 * current density.
 */
package app.core;

import android.view.ViewConfiguration;

public final class FlingDefaults {
   public static final float scrollFriction = ViewConfiguration.getScrollFriction();

   public static final animation.DecaySpec rememberFlingDecay(androidx.compose.runtime.Composer composer) {
      unit.DensityProvider density = (unit.DensityProvider)composer.consume(platform.CompositionLocals.localDensity);
      // The spec and its FlingCalculator are rebuilt only on first composition or when the density
      // value changes; otherwise the remembered one is returned.
      boolean densityChanged = composer.changed(density.getDensity());
      Object remembered = composer.rememberedValue();
      if (densityChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
         FlingCalculatorHolder holder = new FlingCalculatorHolder(density);
         remembered = new animation.DecaySpecAdapter<>(holder);
         composer.updateRememberedValue(remembered);
      }

      return (animation.DecaySpec)remembered;
   }
}
