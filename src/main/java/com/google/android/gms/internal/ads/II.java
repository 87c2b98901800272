/*
 * Adds values to the Bundle held in the argument's field a. zzb always stores string a under "rtb"
 * and nests bundle b under "adapter_initialization_status" only when b has entries; zza does
 * nothing.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public final class II implements TI {
    public final String a;
    public final Bundle b;

    public II(String str, Bundle bundle) {
        this.a = str;
        this.b = bundle;
    }

    public final void zza(Object obj) {
    }

    public final void zzb(Object obj) {
        Bundle bundle = ((kt) obj).a;
        String str = this.a;
        bundle.putString("rtb", str);
        Bundle bundle2 = this.b;
        if (!bundle2.isEmpty()) {
            bundle.putBundle("adapter_initialization_status", bundle2);
        }
    }
}
