package ads.banner;

public final class FooterBannerListener extends W5.d_2 {
    public final W5.h_2 bannerView;

    @Override
    public final void b(W5.k loadAdError) {
        // Only logs the failure. The banner view and layout are left unchanged.
        timber.log.Timber.a("GoogleAds")
                .d("FooterBanner loading failed. Message: " + loadAdError.b + ", cause = " + loadAdError.d + ", response info = " + loadAdError.e);
    }

    @Override
    public final void c() {
        timber.log.Timber.a("GoogleAds").a("FooterBanner onAdImpression called");
    }

    @Override
    public final void d() {
        timber.log.Timber.a("GoogleAds").a("FooterBanner onAdLoaded called");
        // Layout is requested from the root view, not only the banner, so parents measure again
        // after a load.
        this.bannerView.getRootView().requestLayout();
    }

    public FooterBannerListener(W5.h_2 adView) {
        this.bannerView = adView;
    }
}
