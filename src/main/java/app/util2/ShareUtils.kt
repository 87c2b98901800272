/*
 * Shares text through the system chooser: a plain-text SEND intent carrying it, started from the
 * given context.
 */
package app.util2

import android.content.Context
import android.content.Intent
import android.os.Bundle

class AppUtils {

    companion object {

        fun shareText(context: Context, text: String) {
            val sendIntent: Intent = Intent()
            // These strings equal Intent.ACTION_SEND and Intent.EXTRA_TEXT.
            sendIntent.action = "android.intent.action.SEND"
            sendIntent.putExtra("android.intent.extra.TEXT", text)
            sendIntent.type = "text/plain"
            val shareIntent = Intent.createChooser(sendIntent, null)
            context.startActivity(
                shareIntent,
                Bundle(),
            )
        }
    }
}
