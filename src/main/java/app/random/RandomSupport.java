package app.random;

import java.io.Serializable;

import platform.PlatformSupport;

import randomimpl.PlatformRandomSource;

import sdk.SdkInfo;

/**
 * Clase base abstracta que expone una instancia serializable por defecto
 * y una implementación de {@link RandomSource} elegida según la versión de Android.
 *
 * - {@link #DEFAULT}: una instancia de {@link SerializableRandom}.
 * - {@link #IMPLEMENTATION}: una instancia de {@link RandomSource}, seleccionada
 *   según la versión de la API de Android.
 */
public abstract class RandomSupport {

   /**
    * Instancia serializable por defecto.
    */
   public static final SerializableRandom DEFAULT = new SerializableRandom();

   /**
    * Implementación de {@link RandomSource} según la versión del sistema.
    *
    * Por debajo de la API 34 se utiliza {@link ThreadLocalRandomProvider}; en otro caso,
    * o si el nivel de API no se conoce, se utiliza {@link PlatformRandomSource}.
    */
   public static final RandomSource IMPLEMENTATION;

   static {
      // Accede al proveedor de plataforma
      PlatformSupport.INSTANCE.getClass();

      // Obtener el nivel de API del SDK de Android, puede ser nulo si no está disponible
      Integer sdkInt = SdkInfo.Holder.sdkInt;

      // Seleccionar la implementación según la versión del SDK:
      // - Por debajo de la API 34, se utiliza ThreadLocalRandomProvider
      // - En otro caso, se utiliza PlatformRandomSource
      IMPLEMENTATION = (sdkInt != null && sdkInt < 34)
         ? new ThreadLocalRandomProvider()
         : new PlatformRandomSource();
   }

   /**
    * Subclase serializable por defecto de {@link RandomSupport}.
    *
    * No introduce lógica adicional, solo habilita la serialización.
    */
   public static final class SerializableRandom extends RandomSupport implements Serializable {
      // No requiere comportamiento adicional
   }
}
