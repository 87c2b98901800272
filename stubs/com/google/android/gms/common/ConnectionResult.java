// Stand-in for Play services' connection result codes: only the success code the app reads.
package com.google.android.gms.common;

public final class ConnectionResult {
    public static final int SUCCESS = 0;

    private ConnectionResult() {
    }
}
