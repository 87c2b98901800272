/*
 * Coroutine continuation for the suspending loadAudioCompleted call. It holds the repository,
 * records the value it is resumed with, and on resumption calls loadAudioCompleted again with
 * itself, so the suspended call picks up where it stopped.
 */
package app.audio5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "es.raltalix.project.android.data.local.audiocompleted.AudioCompletedDataSourceImpl",
   f = "AudioCompletedDataSourceImpl.kt",
   l = {18},
   m = "getAllAudiosCompleted"
)
public final class AllAudiosCompletedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

   public Object result;
   public int resultLabel;

   public final AudioCompletedRepository source;

   public AllAudiosCompletedContinuation(AudioCompletedRepository dependencies, Continuation completion) {
      super(completion);
      this.source = dependencies;
   }

   @Override
   public final Object invokeSuspend(Object dataModels) {
      this.result = dataModels;
      // Setting the sign bit of the label lets the re-entered call tell a resumption apart from a
      // fresh start.
      this.resultLabel |= Integer.MIN_VALUE;
      return this.source.loadAudioCompleted(this);
   }
}
