// Stand-in for the mobile ads SDK's ad response info; no ad response ever exists here.
package com.google.android.gms.ads;

public final class ResponseInfo {
    private ResponseInfo() {}
}
