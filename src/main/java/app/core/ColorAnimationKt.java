/*
 * Animates a packed color value toward a target inside composition. It caches one value converter
 * per color space in the composer and hands color, converter and spec to the generic value
 * animator.
 */
package app.core;

import runtime.ObservedState;

public final class ColorAnimationKt {
   public static final animation.SpringMotion<graphics.Color> defaultColorSpec;

   static {
      defaultColorSpec = animation.MotionSpecs.spring(7, null);
   }

   public static final ObservedState rememberColorAnimation(long color, animation.MotionSpec<graphics.Color> spec, runtime.Composer composer, int changedFlags, int defaultsMask) {
      // When the 2 bit of defaultsMask is set, the spec argument is replaced by the shared spring
      // default.
      if((defaultsMask & 2) != 0) {
         spec = defaultColorSpec;
      }

      // The converter is rebuilt only when the color space changes or nothing is remembered yet.
      // Colors in the same space therefore reuse one converter across recompositions.
      boolean spaceChanged = composer.changed(graphics.Color.getColorSpace(color));
      Object remembered = composer.rememberedValue();
      if(spaceChanged || remembered == runtime.Composer.Companion.Empty) {
         remembered = (animation.ValueConverter)ColorConverters.FACTORY.invoke(graphics.Color.getColorSpace(color));
         composer.updateRememberedValue(remembered);
      }

      animation.ValueConverter converter = (animation.ValueConverter)remembered;
      // The caller's flags are shifted left three bits and masked with 896, keeping only bits 7 to
      // 9 of the shifted value.
      ObservedState state = animation.ValueAnimations.animateValueAsState(new graphics.Color(color), converter, spec, null, "ColorAnimation", null, composer, changedFlags << 3 & 896, 8);
      return state;
   }
}
