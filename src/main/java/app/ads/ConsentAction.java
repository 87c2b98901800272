/*
 * Adapts full-screen ad callbacks to a CacheTimer: a failure to show runs its action, and
 * dismissal invokes the ActionWrapper held as its value.
 */
package app.ads;

import app.ads.interstitial.ActionWrapper;

import app.config.CacheTimer;

import com.google.android.gms.ads.AdError;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class ConsentAction extends FullScreenContentCallback {

    public final CacheTimer callback;

    public ConsentAction(CacheTimer callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError attribute) {
        // The AdError is ignored, so every show failure takes this same path.
        callback.runAction();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        ((ActionWrapper)callback.getValue()).invoke();
    }

}
