package ads.banner

import android.content.Context
import android.view.View

class AdViewFactory(
    val adUnitId: String,
    val adRequest: X5.a_2,
) : (Context) -> W5.h_2 {
    override fun invoke(p1: Context): W5.h_2 {
        val context: Context = p1
        val adView: W5.h_2 = W5.h_2(context)
        // Fixed 320x50 size, independent of the available width.
        adView.setAdSize(W5.g_2(320, 50))
        adView.setAdUnitId(this.adUnitId)
        // Hides the ad's whole view subtree from accessibility services.
        adView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
        adView.setAdListener(BannerAdListener(adView))
        adView.a(this.adRequest)
        return adView
    }
}
