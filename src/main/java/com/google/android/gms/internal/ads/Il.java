/*
 * Sets a builder's spatialization behavior to 0, SPATIALIZATION_BEHAVIOR_AUTO; needs API 32.
 */
package com.google.android.gms.internal.ads;

import android.media.AudioAttributes;

public final class Il {
    public static void a(AudioAttributes.Builder builder) {
        builder.setSpatializationBehavior(0);
    }
}
