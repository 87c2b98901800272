// Stand-in for the video-ads SDK's error: its type (a load or a play failure) and a message.
package com.google.ads.interactivemedia.v3.api;

public final class AdError extends Exception {
    private final AdErrorType errorType;

    public AdError(AdErrorType errorType, String message) {
        super(message);
        this.errorType = errorType;
    }

    public AdErrorType getErrorType() {
        return errorType;
    }

    public enum AdErrorType {
        LOAD,
        PLAY
    }
}
