package app.navigation2;

import android.app.Activity;

/**
 * Handed to the consent manager by the main activity: the activity the consent notice is shown on.
 */
public final class ConsentListener {
    public final Activity activity;

    public ConsentListener(Activity activity) {
        this.activity = activity;
    }
}
