/*
 * Registers a back callback on the dispatcher with the fixed priority 1000000, ahead of callbacks
 * registered at lower priorities.
 */
package app.compose.text;

import android.window.OnBackInvokedDispatcher;

import backhandling.BackCallback;

public final class BackInvokeCompat {


   public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, BackCallback callback) {
      dispatcher.registerOnBackInvokedCallback(1000000, callback);
   }
}
