/*
 * Holds per-field settings: whether the field is single line, an atomic slot for a pending
 * background job that starts empty, and a float value that starts at 0.
 */
package app.compose.text;

import async.BackgroundJob;

import runtime.MutableFloatValue;

import java.util.concurrent.atomic.AtomicReference;

public final class TextFieldState {

   public final boolean singleLine;
   public final AtomicReference<BackgroundJob> pendingResult;
   public final MutableFloatValue density;

   public TextFieldState(boolean singleLine) {
      this.singleLine = singleLine;
      this.pendingResult = new AtomicReference<>(null);
      this.density = new MutableFloatValue(0.0F);
   }
}
