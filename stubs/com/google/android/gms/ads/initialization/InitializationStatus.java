// Stand-in for the mobile ads SDK's initialisation status (no ad networks, so nothing to report).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
