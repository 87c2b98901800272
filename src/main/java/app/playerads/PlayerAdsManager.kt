package app.playerads

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.source.ads.AdsLoader
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent

/**
 * In-stream ads on the playback service's player: the ads loader, the player it serves and which
 * queue items carry the ad tag.
 */
interface PlayerAdsManager {
    fun initialize(context: Context, eventListener: AdEvent.AdEventListener, errorListener: AdErrorEvent.AdErrorListener)

    /** The loader for items with an ad tag, or null when ads can't be loaded. */
    fun getAdsLoader(): AdsLoader?

    fun attachPlayer(player: Player)

    /** Stops adding the ad tag to items (Android Auto plays without ads). */
    fun disableAds()

    fun withAds(items: List<MediaItem>): List<MediaItem>

    fun filterList(items: List<MediaItem>): List<MediaItem>

    fun release()
}
