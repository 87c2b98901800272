/*
 * Sends a broadcast that requires no receiver permission and passes the given options Bundle along
 * with the intent.
 */
package app.compose.text;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class BroadcastCompat {

   public static void sendBroadcastCompat(Context context, Intent intent, Bundle options) {

         context.sendBroadcast(intent, null, options);

   }
}
