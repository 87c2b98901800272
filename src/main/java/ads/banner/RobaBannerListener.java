/*
 * Handles the Roba banner's ad events by writing debug logs under the GoogleAds tag. On a
 * successful load it asks the root of the banner view's hierarchy for a fresh layout pass; the
 * banner view is fixed at construction.
 */
package ads.banner;

public final class RobaBannerListener extends com.google.android.gms.ads.AdListener {
    public final com.google.android.gms.ads.AdView bannerView;

    @Override
    public final void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
        // All three error details are combined into a single debug line; the failure is not
        // retried or reported anywhere else.
        timber.log.Timber.tag("GoogleAds")
                .d("RobaBanner ad loading failed. Message: " + loadAdError.getMessage() + ", cause = " + loadAdError.getCause() + ", response info = " + loadAdError.getResponseInfo());
    }

    @Override
    public final void onAdImpression() {
        timber.log.Timber.tag("GoogleAds").d("RobaBanner onAdImpression called");
    }

    @Override
    public final void onAdLoaded() {
        timber.log.Timber.tag("GoogleAds").d("RobaBanner onAdLoaded called");
        // Layout is requested from the root view so the whole hierarchy is measured again around
        // the banner's newly loaded content.
        this.bannerView.getRootView().requestLayout();
    }

    public RobaBannerListener(com.google.android.gms.ads.AdView adView) {
        this.bannerView = adView;
    }
}
