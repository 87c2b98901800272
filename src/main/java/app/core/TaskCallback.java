/*
 * Listener event and selection handler whose invoke depends on kind. Kind 1 reports a timeout
 * playback error to a player listener; other kinds only null-check a playback listener. select
 * resolves input with the default selection mode. Static helpers map state codes to names, extend
 * a hash with a boolean, and build an error text with its code appended.
 */
package app.core;

import selection.DefaultSelectionMode;

import app.media2.PlaybackListener;

import com.google.android.gms.internal.ads.wC;

public final class TaskCallback implements util.ListenerGroup.Event, selection.SelectionHandler {
   public final int kind;

   /**
    * The event info, label, time and duration are ignored; this constructor only fixes kind to 2.
    */
   public TaskCallback(PlaybackListener.EventInfo eventInfo, String label, long time, long duration) {
      this.kind = 2;
   }

   public TaskCallback(int kind) {
      this.kind = kind;
   }

   /**
    * Maps 1 to 4 to fixed names. Any other value reaches throw null, which throws a
    * NullPointerException.
    */
   public static String stateName(int state) {
      if(state != 1) {
         if(state != 2) {
            if(state != 3) {
               if(state == 4) {
                  return "unspecified";
               } else {
                  throw null;
               }
            } else {
               return "onePixel";
            }
         } else {
            return "definedByJavascript";
         }
      } else {
         return "beginToRender";
      }
   }

   /**
    * (seed + hash(flag)) * multiplier, one step of a multiplier hash chain.
    */
   public static int combineHash(int seed, int multiplier, boolean flag) {
      return (seed + Boolean.hashCode(flag)) * multiplier;
   }

   public static void logError(int code, String message) {
      String text = (new StringBuilder(message)).append(code).toString();
      wC.f(text);
   }

   @Override
   public selection.SelectionResult select(selection.SelectionInput input) {
      return selection.Selections.resolve(input, DefaultSelectionMode.INSTANCE);
   }

   @Override
   public void invoke(Object value) {
      switch(this.kind) {
      case 1:
         player.PlayerApi.Listener listener = (player.PlayerApi.Listener)value;
         // Each kind-1 call builds a fresh timeout error and wraps it in a PlaybackError with the
         // fixed arguments 2 and 1003.
         playback.TimeoutError timeoutError = new playback.TimeoutError("Player release timed out.");
         listener.onPlayerError(new playback.PlaybackError(2, timeoutError, 1003));
         break;
      default:
         ((PlaybackListener)value).getClass();
      }

   }
}
