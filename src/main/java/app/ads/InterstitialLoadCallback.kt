package app.ads

import app.config.CacheTimer
import es.raltalix.project.android.MainAppActivity

class InterstitialLoadCallback(
    val activity: AdsManagerImpl,
    val baseAs: CacheTimer
) : A0.f_2(0) {
    /**
     * Clears the held ad so showUi does nothing, then still runs the timer action.
     */
    override fun G(adError: W5.k) {
        activity.interstitialAd = null
        baseAs.runAction()
    }

    /**
     * The ad is kept even with no registered activity; it is shown at once only when applyConfig
     * has set one.
     */
    override fun H(interstitialAdLoaded: Any) {
        val ad = interstitialAdLoaded as X5.c_2
        activity.interstitialAd = ad
        ad.c(ConsentAction(baseAs))
        activity.activityRef?.let {
            val mainActivity = it.source as MainAppActivity
            mainActivity.adsManager.showUi(mainActivity)
        }
    }
}
