/*
 * Abstract data source whose three operations each take a Kotlin Continuation, so implementations
 * can suspend and deliver their result through it.
 */
package app.audio5;

import kotlin.coroutines.Continuation;


/**
 * Contrato de acceso a datos de audios completados
 */
public abstract class AudioCompletedDataSource {
   public AudioCompletedDataSource() {
      super();
   }

   public abstract Object markCompleted(long id, Continuation continuation);

   public abstract Object getAllAudiosCompleted(Continuation<? super java.util.List<app.audio.db.AudioCompletedDbo>> continuation);
   public abstract Object resolve(Object value, Continuation continuation);
}
