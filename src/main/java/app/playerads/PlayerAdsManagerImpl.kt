package app.playerads

import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import androidx.media3.common.AdViewProvider
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.source.ads.AdsLoader
import app.appconfig.AppConfigManager
import com.google.ads.interactivemedia.v3.api.AdError
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import media.extension.isAnyStreaming

/**
 * Live streams get the ad tag of the app config ("androidadsstreaming") while ads are enabled. No
 * ads SDK is built in, so there is no loader: the player plays the content without ads, and each
 * item with an ad tag that starts playing ends its ad request in a load error to the listener.
 */
class PlayerAdsManagerImpl(private val appConfigManager: AppConfigManager) : PlayerAdsManager, AdViewProvider, Player.Listener {
    private var adsEnabled = true
    private var player: Player? = null
    private var eventListener: AdEvent.AdEventListener? = null
    private var errorListener: AdErrorEvent.AdErrorListener? = null

    override fun initialize(context: Context, eventListener: AdEvent.AdEventListener, errorListener: AdErrorEvent.AdErrorListener) {
        this.eventListener = eventListener
        this.errorListener = errorListener
    }

    override fun getAdsLoader(): AdsLoader? = null

    override fun attachPlayer(player: Player) {
        this.player = player
        player.addListener(this)
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        if (mediaItem?.localConfiguration?.adsConfiguration == null) return
        val error = AdError(AdError.AdErrorType.LOAD, "No ad was loaded for ${mediaItem.mediaId}")
        errorListener?.onAdError(AdErrorEvent { error })
    }

    override fun disableAds() {
        adsEnabled = false
    }

    override fun withAds(items: List<MediaItem>): List<MediaItem> {
        val adTag = appConfigManager.resolveUrl("androidadsstreaming")
        if (!adsEnabled || adTag.isNullOrBlank()) return items
        return items.map { item ->
            if (item.isAnyStreaming) {
                item.buildUpon().setAdsConfiguration(MediaItem.AdsConfiguration.Builder(Uri.parse(adTag)).build()).build()
            } else item
        }
    }

    override fun filterList(items: List<MediaItem>): List<MediaItem> = withAds(items)

    override fun release() {
        player?.removeListener(this)
        player = null
        eventListener = null
        errorListener = null
    }

    /** Audio ads only: there is no view to draw an ad on. */
    override fun getAdViewGroup(): ViewGroup? = null
}
