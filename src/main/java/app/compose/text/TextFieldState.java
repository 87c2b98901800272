package app.compose.text;

import async.BackgroundJob;

import androidx.compose.runtime.MutableFloatState;

import java.util.concurrent.atomic.AtomicReference;

public final class TextFieldState {

   public final boolean singleLine;
   public final AtomicReference<BackgroundJob> pendingResult;
   public final MutableFloatState density;

   /**
    * pendingResult starts empty, and density starts at 0.
    */
   public TextFieldState(boolean singleLine) {
      this.singleLine = singleLine;
      this.pendingResult = new AtomicReference<>(null);
      this.density = new MutableFloatState(0.0F);
   }
}
