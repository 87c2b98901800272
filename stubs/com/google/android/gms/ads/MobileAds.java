// Stand-in for the mobile ads SDK's entry point (the SDK is not available here). Initialising
// loads nothing; the completion listener is called on the main thread, as the SDK does.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    public static boolean initialized;

    private MobileAds() {}

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        initialized = true;
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus() {}));
    }
}
