/*
 * Receives the interstitial load result started by AdsManagerImpl.register. Failure clears the
 * stored ad and runs the CacheTimer action. Success stores the ad, attaches a ConsentAction over
 * the same CacheTimer, and shows it at once if a LoggingHelper was supplied.
 */
package app.ads

import app.config.CacheTimer
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import es.raltalix.project.android.MainAppActivity

class InterstitialLoadCallback(
    val activity: AdsManagerImpl,
    val baseAs: CacheTimer
) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        activity.interstitialAd = null
        baseAs.runAction()
    }

    override fun onAdLoaded(interstitialAdLoaded: InterstitialAd) {
        val ad = interstitialAdLoaded
        activity.interstitialAd = ad
        ad.setFullScreenContentCallback(ConsentAction(baseAs))
        activity.activityRef?.let {
            // The cast throws ClassCastException when source is not a MainAppActivity.
            val mainActivity = it.source as MainAppActivity
            mainActivity.adsManager.showUi(mainActivity)
        }
    }
}
