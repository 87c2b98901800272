// Stand-in for the video-ads SDK's ad event (the SDK is not available here, and no video ad is
// ever loaded): the event type and the listener interface the app implements.
package com.google.ads.interactivemedia.v3.api;

public interface AdEvent {
    AdEventType getType();

    interface AdEventListener {
        void onAdEvent(AdEvent event);
    }

    enum AdEventType {
        AD_BREAK_FETCH_ERROR,
        ALL_ADS_COMPLETED
    }
}
