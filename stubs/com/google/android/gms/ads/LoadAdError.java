// Stand-in for the mobile ads SDK's load error. The stand-in ads only ever fail with "no fill",
// so there is no response info.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain, AdError cause, ResponseInfo responseInfo) {
        super(code, message, domain, cause);
    }

    public ResponseInfo getResponseInfo() {
        return null;
    }
}
