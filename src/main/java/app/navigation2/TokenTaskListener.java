package app.navigation2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import timber.log.Timber;

/**
 * Receives the push registration token fetched at start and logs it; a failed fetch is logged too.
 */
public final class TokenTaskListener implements OnCompleteListener<String> {
    public final int kind;

    public TokenTaskListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task<String> task) {
        if (task.isSuccessful()) {
            Timber.tag("FCM").d("token: %s", task.getResult());
        } else {
            Timber.tag("FCM").w("token fetch failed");
        }
    }
}
