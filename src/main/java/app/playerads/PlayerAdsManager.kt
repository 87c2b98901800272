package app.playerads

import android.content.Context
import androidx.media3.common.AdViewProvider
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.source.ads.AdsLoader
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent

/** The playback service's in-stream audio ads: the ads loader its media sources use. */
interface PlayerAdsManager : AdViewProvider {
    fun initialize(context: Context, adEventListener: AdEvent.AdEventListener, adErrorListener: AdErrorEvent.AdErrorListener)

    fun getAdsLoader(): AdsLoader

    fun attachPlayer(player: Player)

    /** Items built after this call carry no ad tag (Android Auto plays without ads). */
    fun disableAds()

    fun withAds(items: List<MediaItem>): List<MediaItem>

    fun release()
}
