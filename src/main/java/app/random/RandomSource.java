package app.random;

import java.util.Random;

/**
 * Proporciona acceso a una instancia de {@link Random} para generar números aleatorios.
 */
public abstract class RandomSource extends RandomSupport {
   /**
    * Devuelve una instancia de {@link Random} para ser usada en la generación de números aleatorios.
    *
    * @return Una instancia de {@link Random}.
    */
   public abstract Random random();
}
