/*
 * Supplies ad placements and interstitials through ConsentBridge. List callers pass content
 * modules to collectEvents or collectVendors, which add banner ModuleVo entries only while
 * consentManager reports ready. register starts an interstitial load whose callback writes
 * interstitialAd back here, and showUi displays it. applyConfig must have stored activityRef
 * before that load finishes for the ad to show on its own. Each ad unit id is read from the
 * current config on every call and falls back to appIds when the value is null or blank.
 */
package app.ads

import app.appconfig.AppConfigManager
import app.config.CacheTimer
import app.module.ModuleVo
import app.navigation2.LoggingHelper
import app.section.SectionType2
import android.app.Activity
import android.app.Application
import com.google.android.gms.ads.MobileAds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AdsManagerImpl(
    val context: Application,
    val adsRequest: com.google.android.gms.ads.AdRequest,
    val appConfigManager: AppConfigManager,
    val consentManager: ConsentManager,
    val appIds: AdsIds
) : ConsentBridge {

    init {
        // Test ad unit ids; the instance is not kept
        AdsIds(
            interstitialId = "ca-app-pub-3940256099942544/1033173712",
            megaBannerId = "ca-app-pub-3940256099942544/6300978111",
            roba1Id = "ca-app-pub-3940256099942544/6300978111",
            roba2Id = "ca-app-pub-3940256099942544/6300978111",
            footerId = "ca-app-pub-3940256099942544/6300978111"
        )
    }

    /**
     * Set by InterstitialLoadCallback, to the ad on success and to null on failure; showUi does
     * nothing while it is null.
     */
    var interstitialAd : com.google.android.gms.ads.interstitial.InterstitialAd? = null
    /**
     * Stored by applyConfig; InterstitialLoadCallback reads its source to show a freshly loaded
     * interstitial at once.
     */
    var activityRef : LoggingHelper? = null
    /**
     * Builds a RobaAdBanner entry with id and contentId 0 that shares the single adsRequest.
     */
    fun provideBannerAd(id : String) : ModuleVo {
        return ModuleVo(
            id = 0,
            template = SectionType2.RobaAdBanner,
            adId = id,
            contentId = 0L,
            adRequest = adsRequest,
        )
    }

    override fun reset() {
        // Starts MobileAds initialization on the IO dispatcher in a new scope that is not kept, so
        // the call returns before initialization ends.
        CoroutineScope(Dispatchers.IO)
            .launch {
                MobileAds.initialize(context) {}
            }
    }

    override fun collectEvents(items: List<*>): ArrayList<ModuleVo> {
        val listItemsResult = ArrayList<ModuleVo>()
        // Copies the input, then appends one roba1 banner at the end only when consent is ready,
        // so 4 items give 5.
        listItemsResult.addAll(items as List<ModuleVo>)
        if (consentManager.isReady()) {
            val cardAdd = provideBannerAd(getBannerId())
            listItemsResult.add(cardAdd)
        }
        return listItemsResult
    }

    override fun collectVendors(cover: List<ModuleVo>): ArrayList<ModuleVo> {
        val listItemsResult: ArrayList<ModuleVo> = ArrayList<ModuleVo>()
        val damp = ArrayList<ModuleVo>()
        // Headers are taken out first so the fixed insert indexes below count from the first
        // non-header item.
        cover.forEach { if (it.template != SectionType2.Header) damp.add(it) }
        listItemsResult.addAll(damp)
        if (consentManager.isReady()) {


            // Counted once, before any insert. It never exceeds the list size, so each later add
            // index stays in range.
            val adCount = listItemsResult.count {
                (it.template != SectionType2.Unknown)
            }
            if (adCount >= 3)
                listItemsResult
                    .add(
                        3,
                        ModuleVo(
                            id = 0,
                            template = SectionType2.MegaBanner,
                            adId = appConfigManager.getConfig()?.megaBannerId?.takeUnless { it.isBlank() }
                                ?: appIds.megaBannerId,
                            contentId = 0,
                            adRequest = adsRequest,
                        )
                    )

            // Index 7 counts the mega banner already placed at 3, so with 12 non-Unknown items the
            // banners land at 3, 7 and 11.
            if (adCount >= 7) {
                val cardRobaBanner1 = provideBannerAd(getBannerId())
                listItemsResult.add(7, cardRobaBanner1)
            }

            if (adCount >= 11) {
                val cardRobaBanner2 = provideBannerAd(
                    appConfigManager.getConfig()?.roba2Id?.takeUnless { it.isBlank() }
                        ?: appIds.roba2Id
                )
                listItemsResult.add(11, cardRobaBanner2)
            }
            // The footer is appended whenever consent is ready, even for an empty list. With 12
            // items the list reaches 16 here.
            listItemsResult
                .add(
                    ModuleVo(
                        id = 0,
                        template = SectionType2.FooterBanner,
                        adId = appConfigManager.getConfig()?.footerId?.takeUnless { it.isBlank() }
                            ?: appIds.footerId,
                        contentId = 0,
                        adRequest = adsRequest,
                    )
                )
        }

        // Only the first header is put back, at index 0. Any other headers stay out, so 12 items
        // plus one header give 17.
        cover.find { it.template == SectionType2.Header }?.let { listItemsResult.add(0, it) }

        return listItemsResult

    }

    /**
     * The callback gets repository2 so a failed load can run its action, and the loaded ad can use
     * it through ConsentAction.
     */
    override fun register(repository2:CacheTimer) {
        val interstitialId = appConfigManager.getConfig()
            ?.interstitialId
            ?.takeUnless { it.isBlank() }
            ?: appIds.interstitialId
        val ln = InterstitialLoadCallback(
            activity = this,
            baseAs = repository2
        )
        com.google.android.gms.ads.interstitial.InterstitialAd.load(context,interstitialId, adsRequest,
            ln
        )
    }

    override fun applyConfig(logging: LoggingHelper) {
        this.activityRef = logging
    }
    fun getBannerId(): String = appConfigManager.getConfig()
        ?.roba1Id
        ?.takeUnless { it.isBlank() }
        ?: appIds.roba1Id

    /**
     * Immersive mode is set before show. The ad is not cleared here, so the same instance stays in
     * interstitialAd afterwards.
     */
    override fun showUi(activity: Activity) {
        interstitialAd?.apply {

            setImmersiveMode(true)
            show(activity)
        }

    }


}
