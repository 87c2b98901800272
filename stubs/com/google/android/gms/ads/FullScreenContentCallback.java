// Stand-in for the mobile ads SDK's full-screen ad callback. No full-screen ad ever loads here, so
// it is never called.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }
}
