/*
 * Turns on identity sharing for broadcast options and returns the resulting options object.
 */
package app.compose.text;

import android.app.BroadcastOptions;

public final class BroadcastOptionsCompat {


   public static BroadcastOptions enableShareIdentity(BroadcastOptions options) {
      return options.setShareIdentityEnabled(true);
   }
}
