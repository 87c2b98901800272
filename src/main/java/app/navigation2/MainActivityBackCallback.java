/*
 * A listener that injects the activity's dependencies the first time a context becomes available.
 * It sets the activity's injected flag first, so later callbacks do nothing.
 */
package app.navigation2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import es.raltalix.project.android.MainAppActivity;

public final class MainActivityBackCallback implements OnContextAvailableListener {
    public final GeneratedActivity activity;

    public MainActivityBackCallback(GeneratedActivity generatedActivity) {
        this.activity = generatedActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        GeneratedActivity activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            ((ActivityAttachable) activity.generatedComponent()).attachTo((MainAppActivity) activity);
        }
    }
}
