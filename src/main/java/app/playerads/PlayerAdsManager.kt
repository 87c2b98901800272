package app.playerads

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.source.ads.AdsLoader
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent

/**
 * In-stream ads of the playback service: the ads loader the player inserts ads with, the player
 * it serves, and the switch that turns ads off (Android Auto plays without them).
 */
interface PlayerAdsManager {
    /** Sets up the ads loader; ad events and ad errors go to the two listeners. */
    fun initialize(context: Context, adEventListener: AdEvent.AdEventListener, adErrorListener: AdErrorEvent.AdErrorListener)

    fun getAdsLoader(): AdsLoader?

    fun attachPlayer(player: Player)

    fun disableAds()

    /** The items to play, with ads configured only where ads are on. */
    fun filterList(items: List<MediaItem>): List<MediaItem>

    fun release()
}
