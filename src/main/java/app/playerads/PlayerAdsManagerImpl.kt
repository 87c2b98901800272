package app.playerads

import android.content.Context
import android.view.ViewGroup
import androidx.media3.common.AdPlaybackState
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DataSpec
import androidx.media3.exoplayer.source.ads.AdsLoader
import androidx.media3.exoplayer.source.ads.AdsMediaSource
import app.appconfig.AppConfigManager
import com.google.ads.interactivemedia.v3.api.AdError
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import java.io.IOException

/**
 * Tags each stream with the config's ad tag ([AppConfigManager.streamUri]). The IMA ads loader is
 * not part of this build, so the loader here gets no ads: it reports the load error (to the player
 * and to the error listener [initialize] was given) and lets the content play without ad groups.
 */
class PlayerAdsManagerImpl(private val appConfigManager: AppConfigManager) : PlayerAdsManager {
    private var adsEnabled = true
    private var player: Player? = null
    private var adErrorListener: AdErrorEvent.AdErrorListener? = null

    private val adsLoader = object : AdsLoader {
        override fun setPlayer(player: Player?) {
            this@PlayerAdsManagerImpl.player = player
        }

        override fun release() {}

        override fun setSupportedContentTypes(vararg contentTypes: Int) {}

        override fun start(adsMediaSource: AdsMediaSource, adTagDataSpec: DataSpec, adsId: Any, adViewProvider: androidx.media3.common.AdViewProvider, eventListener: AdsLoader.EventListener) {
            eventListener.onAdPlaybackState(AdPlaybackState(adsId))
            eventListener.onAdLoadError(AdsMediaSource.AdLoadException.createForAllAds(IOException("No ads loader in this build")), adTagDataSpec)
            adErrorListener?.onAdError(AdErrorEvent { AdError(AdError.AdErrorType.LOAD, "No ads loader in this build") })
        }

        override fun stop(adsMediaSource: AdsMediaSource, eventListener: AdsLoader.EventListener) {}

        override fun handlePrepareComplete(adsMediaSource: AdsMediaSource, adGroupIndex: Int, adIndexInAdGroup: Int) {}

        override fun handlePrepareError(adsMediaSource: AdsMediaSource, adGroupIndex: Int, adIndexInAdGroup: Int, exception: IOException) {}
    }

    // The listeners are the IMA loader's; with no ads, only the load error reaches the error listener.
    override fun initialize(context: Context, adEventListener: AdEvent.AdEventListener, adErrorListener: AdErrorEvent.AdErrorListener) {
        this.adErrorListener = adErrorListener
    }

    override fun getAdsLoader(): AdsLoader = adsLoader

    override fun attachPlayer(player: Player) {
        adsLoader.setPlayer(player)
    }

    override fun disableAds() {
        adsEnabled = false
    }

    override fun withAds(items: List<MediaItem>): List<MediaItem> =
        if (!adsEnabled) items else items.map {
            it.buildUpon().setAdsConfiguration(MediaItem.AdsConfiguration.Builder(appConfigManager.streamUri).build()).build()
        }

    override fun release() {
        adsLoader.setPlayer(null)
    }

    override fun getAdViewGroup(): ViewGroup? = null
}
