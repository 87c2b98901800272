// Stand-in for the Play services argument and thread checks the app calls.
package com.google.android.gms.common.internal;

import android.os.Looper;
import android.text.TextUtils;

public final class Preconditions {
    private Preconditions() {}

    public static String checkNotEmpty(String string) {
        if (TextUtils.isEmpty(string)) throw new IllegalArgumentException("Given String is empty or null");
        return string;
    }

    public static void checkMainThread(String errorMessage) {
        if (Looper.getMainLooper() != Looper.myLooper()) throw new IllegalStateException(errorMessage);
    }
}
