// Stand-in for the video-ads SDK's error event: the error and the listener interface the app
// implements. With no ads loaded, a "load" AdError is what an ad request ends in.
package com.google.ads.interactivemedia.v3.api;

public interface AdErrorEvent {
    AdError getError();

    interface AdErrorListener {
        void onAdError(AdErrorEvent event);
    }
}
