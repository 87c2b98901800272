// Stand-in for the Cast state listener: told the new CastState value on each change.
package com.google.android.gms.cast.framework;

public interface CastStateListener {
    void onCastStateChanged(int newState);
}
