/*
 * Runnable that delivers an int to one of two targets: with kind 0 it goes to an IntConsumer, and
 * with any other kind to the audio-focus listener of a focus request.
 */
package app.compose.text;

import audio.FocusRequest;

import java.util.function.IntConsumer;

public final class DispatchRunnable implements Runnable {

   public final int kind;
   public final Object target;
   public final int action;

   /**
    * The argument order is value, kind, target, and value becomes the delivered action.
    */
   public DispatchRunnable(int value, int kind, Object target) {
      this.kind = kind;
      this.target = target;
      this.action = value;
   }

   @Override
   public final void run() {
      switch(this.kind) {
         case 0:
            ((IntConsumer)this.target).accept(this.action);
            return;
         default:
            ((FocusRequest.ListenerHandler)this.target).listener.onAudioFocusChange(this.action);
      }
   }
}
