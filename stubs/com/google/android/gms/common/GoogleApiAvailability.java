// Stand-in for Play services' availability check (Play services are not on this machine).
// Reports Play services as present (ConnectionResult.SUCCESS), so the app sets up its Cast
// stand-in as it would on a device that has them.
package com.google.android.gms.common;

import android.content.Context;

public class GoogleApiAvailability {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
