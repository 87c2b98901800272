/*
 * Serves as the factory AndroidView calls with a Context, building a fixed 320 by 50 dp banner
 * AdView for the given ad unit and starting its load.
 */
package ads.banner

import android.content.Context
import android.view.View

class AdViewFactory(
    val adUnitId: String,
    val adRequest: com.google.android.gms.ads.AdRequest,
) : (Context) -> com.google.android.gms.ads.AdView {
    override fun invoke(p1: Context): com.google.android.gms.ads.AdView {
        val context: Context = p1
        val adView: com.google.android.gms.ads.AdView = com.google.android.gms.ads.AdView(context)
        adView.setAdSize(com.google.android.gms.ads.AdSize(320, 50))
        adView.setAdUnitId(this.adUnitId)
        // Hides the ad and all of its child views from accessibility services.
        adView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
        adView.setAdListener(FooterBannerListener(adView))
        // Called last because the ads SDK needs the size and ad unit id set before loadAd.
        adView.loadAd(this.adRequest)
        return adView
    }
}
