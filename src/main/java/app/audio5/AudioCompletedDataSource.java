package app.audio5;

import es.raltalix.project.android.player.service.RadioService.SaveAudioProgressCoroutine;

import serial.codec.EncodedState;

/**
 * Contrato de acceso a datos de audios completados
 */
public abstract class AudioCompletedDataSource extends EncodedState {
   public AudioCompletedDataSource() {
      super(4);
   }

   /**
    * Both operations take a continuation as their last argument, in coroutine continuation-passing
    * form.
    */
   public abstract Object markCompleted(long id, SaveAudioProgressCoroutine continuation);

   public abstract Object getAllAudiosCompleted(AllAudiosCompletedContinuation continuation);
}
