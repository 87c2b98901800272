package app.radio.playback

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.session.MediaController
import app.foreground.ForegroundListener
import app.media.listener.AudioPlaybackListener
import app.media.listener.MediaQueueListener
import app.media.listener.SeekListener
import app.media.listener.UiMediaListener
import app.radio.service.ServiceListener
import callbacks.UiMediaCallback
import listener.ProgressListener
import listener.StationListener
import loading.HideLoadingCallback
import loading.ShowLoadingCallback
import session.SessionListener

/**
 * The UI's side of playback: a media controller connected to the playback service while a screen
 * is visible, the play queue, and the listeners told about connection, buffering, seeks, queue
 * and station changes. The controller getters all return the same controller, or null while it is
 * not connected.
 */
interface UiMediaManager {
    var currentMedia: MediaItem?

    /** Connects to the playback service; listeners hear onConnected once it is ready. */
    fun attach(context: Context)

    /** Releases the controller; listeners hear onDisconnected. */
    fun detach()

    fun isVisible(): Boolean

    fun getPlayer(): MediaController?

    fun player(): MediaController?

    fun currentPlayer(): MediaController?

    /** The controller, or null while not connected. */
    fun getController(): MediaController?

    fun currentController(): MediaController?

    fun getMediaController(): MediaController?

    fun playbackController(): MediaController?

    fun getCurrentMediaItem(): MediaItem?

    fun currentMediaItem(): MediaItem?

    fun currentItem(): MediaItem?

    fun getSelectedItem(): MediaItem?

    fun isStreaming(): Boolean

    /** Played fraction of the current item, or null when its duration is unknown. */
    fun getProgress(): Float?

    fun getBufferedPercentage(): Int

    /** Playback position of the current item in milliseconds, or null while not connected. */
    fun getCurrentTime(): Long?

    /** Duration of the current item in milliseconds, or null when unknown. */
    fun getTotalDuration(): Long?

    fun hasMediaItem(): Boolean

    fun hasQueue(): Boolean

    fun isAdPlaying(): Boolean

    /** The source-app id the stream addresses are built with. */
    fun sessionId(): String

    fun streamFormat(): String

    fun getDefaultPlayer(): String

    fun getCurrentStationIndex(): Int

    fun setCurrentStationIndex(index: Int)

    /** Number of items in the station list. */
    fun setCount(count: Int)

    fun play(items: List<MediaItem>, isInternetAvailable: Boolean = true)

    fun playMediaItems(mediaQueueItem: List<MediaItem>, autoplay: Boolean = true, fromStart: Boolean = true)

    fun playQueue(elements: List<MediaItem>)

    fun playItems(list: List<MediaItem>, play: Boolean = true)

    fun playList(list: List<MediaItem>)

    /** Replaces the queue and prepares it, keeping whether the player was playing. */
    fun setMediaItems(items: List<MediaItem>)

    fun updateQueue(items: List<MediaItem>, fromStart: Boolean, playWhenReady: Boolean)

    fun prepare()

    fun onStart()

    fun onStationChanged()

    fun onPlayingStateChanged()

    fun refreshProgress()

    fun addListener(listener: UiMediaListener)

    fun removeListener(listener: UiMediaListener)

    fun addListener(listener: SessionListener)

    fun removeListener(listener: SessionListener)

    fun addListener(listener: UiMediaCallback)

    fun removeListener(listener: UiMediaCallback)

    fun addListener(listener: ForegroundListener)

    fun removeListener(listener: ForegroundListener)

    fun addPlaybackListener(listener: AudioPlaybackListener)

    fun removePlaybackListener(listener: AudioPlaybackListener)

    fun addQueueListener(listener: MediaQueueListener)

    fun removeQueueListener(listener: MediaQueueListener)

    fun addSeekListener(listener: SeekListener)

    fun removeSeekListener(listener: SeekListener)

    fun addProgressListener(listener: ProgressListener)

    fun addStationListener(listener: StationListener)

    /** Removes [listener] from every listener list it is on. */
    fun removeListeners(listener: Any)

    fun addShowListener(listener: ShowLoadingCallback)

    fun removeShowListener(listener: ShowLoadingCallback)

    fun addHideListener(listener: HideLoadingCallback)

    fun removeHideListener(listener: HideLoadingCallback)

    fun addServiceListener(listener: ServiceListener)

    fun removeServiceListener(serviceListener: ServiceListener)
}
