/*
 * Bridges screens to the playback service. attach starts an asynchronous connection to
 * RadioService; once it completes on the main thread, the controller is kept, its player events
 * are listened to, and the UI, session and resume listeners are told. Player events fan out to
 * typed listener lists: buffering shows or hides loading, loading and timeline changes reach
 * playback and queue listeners, and finished seeks reach seek listeners. Every queue call funnels
 * into setQueue, which runs on the controller's looper, and detach undoes attach.
 */
package app.radio.playback

import android.os.Handler
import android.os.Looper
import android.content.ComponentName
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import app.car.CarConnectionHandler
import app.cast.CastController
import app.foreground.ForegroundListener
import app.media.listener.AudioPlaybackListener
import app.media.listener.MediaQueueListener
import app.media.listener.SeekListener
import app.media.listener.UiMediaListener
import app.playerads.PlayerAdsManager
import app.radio.service.ServiceListener
import callbacks.UiMediaCallback
import com.google.common.util.concurrent.ListenableFuture
import es.raltalix.project.android.player.service.RadioService
import java.util.concurrent.CopyOnWriteArrayList
import listener.ProgressListener
import listener.StationListener
import loading.HideLoadingCallback
import loading.ShowLoadingCallback
import session.SessionListener
import timber.log.Timber

/**
 * UiMediaManager over a Media3 MediaController connected to RadioService. The controller is
 * built in attach and released in detach; until it has connected, the getters return null and
 * queue changes are dropped.
 */
class RadioPlaybackManager(
    private val playerAdsManager: PlayerAdsManager,
    private val carConnectionManager: CarConnectionHandler,
    private val castController: CastController
) : UiMediaManager, Player.Listener {

    /**
     * Non-null from attach until detach, even while still connecting or after a failed connection.
     * It stops a second controller being built and identifies which connection a completion
     * belongs to.
     */
    private var controllerFuture: ListenableFuture<MediaController>? = null
    /**
     * Set only when the connection succeeds. Every getter below reads it, so they all return null
     * before then and after detach.
     */
    private var mediaController: MediaController? = null
    private var visible = false
    private var stationIndex = 0
    private var stationCount = 0

    /**
     * First item of the last list given to setQueue. It is recorded even when the queue was
     * dropped for lack of a controller, so getSelectedItem can differ from the controller's
     * current item.
     */
    override var currentMedia: MediaItem? = null

    /**
     * Copy-on-write lists let a listener add or remove itself while being notified without a
     * ConcurrentModificationException. Adding the same listener twice gets it two calls, and one
     * remove drops only one entry.
     */
    private val uiListeners = CopyOnWriteArrayList<UiMediaListener>()
    private val sessionListeners = CopyOnWriteArrayList<SessionListener>()
    private val uiCallbacks = CopyOnWriteArrayList<UiMediaCallback>()
    private val foregroundListeners = CopyOnWriteArrayList<ForegroundListener>()
    private val playbackListeners = CopyOnWriteArrayList<AudioPlaybackListener>()
    private val queueListeners = CopyOnWriteArrayList<MediaQueueListener>()
    private val seekListeners = CopyOnWriteArrayList<SeekListener>()
    private val progressListeners = CopyOnWriteArrayList<ProgressListener>()
    private val stationListeners = CopyOnWriteArrayList<StationListener>()
    private val showListeners = CopyOnWriteArrayList<ShowLoadingCallback>()
    private val hideListeners = CopyOnWriteArrayList<HideLoadingCallback>()
    private val serviceListeners = CopyOnWriteArrayList<ServiceListener>()

    override fun attach(context: Context) {
        visible = true
        // Runs on every attach, including repeated ones while a controller already exists.
        foregroundListeners.forEach { it.onReturnToForeground() }
        // A repeat attach only refreshes visibility and the foreground listeners; it does not
        // reconnect.
        if (controllerFuture != null) return
        val token = SessionToken(context, ComponentName(context, RadioService::class.java))
        val future = MediaController.Builder(context, token).buildAsync()
        controllerFuture = future
        // The main executor runs this once the future completes, so the controller is stored and
        // listeners are told on the main thread.
        future.addListener({
            // A future released by detach before it completed is no longer ours.
            if (controllerFuture !== future) return@addListener
            try {
                // The future is already done here, so get does not block. A failed connection
                // throws from it and lands in the catch, leaving mediaController null.
                val controller = future.get()
                mediaController = controller
                controller.addListener(this)
                // The controller is stored and listened to before these calls, so a listener that
                // reads getController during onConnected already sees it.
                uiListeners.forEach { it.onConnected() }
                sessionListeners.forEach { it.onPlayerSessionChanged() }
                uiCallbacks.forEach { it.onResume() }
            } catch (e: Exception) {
                // The failure is only logged. controllerFuture stays set, so later attach calls
                // will not retry until detach clears it.
                Timber.tag("UiMediaManager").e(e, "connecting to the playback service failed")
            }
        }, ContextCompat.getMainExecutor(context))
    }

    override fun detach() {
        visible = false
        // Unregistered first, so the released controller sends no further player events here.
        mediaController?.removeListener(this)
        // Media3's releaseFuture releases the controller if it connected, or cancels the pending
        // connection otherwise.
        controllerFuture?.let { MediaController.releaseFuture(it) }
        // Clearing the field makes a completion that arrives later fail the identity check above,
        // and lets the next attach build a fresh connection.
        controllerFuture = null
        mediaController = null
        uiListeners.forEach { it.onDisconnected() }
        serviceListeners.forEach { it.resetPlaybackState() }
    }

    override fun isVisible(): Boolean = visible

    /**
     * This and the six getters after it return the same controller, null whenever there is no
     * connection.
     */
    override fun getPlayer(): MediaController? = mediaController

    override fun player(): MediaController? = mediaController

    override fun currentPlayer(): MediaController? = mediaController

    override fun getController(): MediaController? = mediaController

    override fun currentController(): MediaController? = mediaController

    override fun getMediaController(): MediaController? = mediaController

    override fun playbackController(): MediaController? = mediaController

    /**
     * The item the player is on, unlike getSelectedItem, which returns what this class last
     * queued.
     */
    override fun getCurrentMediaItem(): MediaItem? = mediaController?.currentMediaItem

    override fun currentMediaItem(): MediaItem? = mediaController?.currentMediaItem

    override fun currentItem(): MediaItem? = mediaController?.currentMediaItem

    override fun getSelectedItem(): MediaItem? = currentMedia

    override fun isStreaming(): Boolean = mediaController?.isCurrentMediaItemLive == true

    /**
     * Position over duration as a fraction: 30000 ms into a 120000 ms item gives 0.25. Returns
     * null with no controller or no positive duration, which covers C.TIME_UNSET, a negative
     * value.
     */
    override fun getProgress(): Float? {
        val controller = mediaController ?: return null
        val duration = controller.duration
        if (duration <= 0L) return null
        return controller.currentPosition.toFloat() / duration
    }

    override fun getBufferedPercentage(): Int = mediaController?.bufferedPercentage ?: 0

    override fun getCurrentTime(): Long? = mediaController?.currentPosition

    /**
     * Only C.TIME_UNSET becomes null; any other duration is returned as the controller reports it.
     */
    override fun getTotalDuration(): Long? =
        mediaController?.duration?.takeIf { it != C.TIME_UNSET }

    override fun hasMediaItem(): Boolean = mediaController?.currentMediaItem != null

    override fun hasQueue(): Boolean = (mediaController?.mediaItemCount ?: 0) > 0

    override fun isAdPlaying(): Boolean = mediaController?.isPlayingAd == true

    override fun sessionId(): String = SOURCE_APP

    override fun streamFormat(): String = SOURCE_APP

    override fun getDefaultPlayer(): String = SOURCE_APP

    override fun getCurrentStationIndex(): Int = stationIndex

    override fun setCurrentStationIndex(index: Int) {
        stationIndex = index
    }

    override fun setCount(count: Int) {
        stationCount = count
    }

    /**
     * Replaces the queue. [playWhenReady] null keeps whether the player was playing; [fromStart]
     * false keeps the current position.
     */
    private fun setQueue(items: List<MediaItem>, playWhenReady: Boolean?, fromStart: Boolean) {
        currentMedia = items.firstOrNull()
        // With no connected controller the items are dropped and not kept for later.
        val controller = mediaController ?: return
        // The controller is used on its own (main) looper; callers on a worker thread hand over to it.
        val queue = Runnable {
            // setMediaItems(items) starts the new list from its default position, while passing
            // false keeps the current item index and playback position.
            if (fromStart) controller.setMediaItems(items) else controller.setMediaItems(items, false)
            // Prepared before playWhenReady is set, so a true value starts playback as soon as the
            // items are ready.
            controller.prepare()
            if (playWhenReady != null) controller.playWhenReady = playWhenReady
        }
        // On the controller's looper it runs at once. From any other thread it is posted to run
        // later on that looper.
        if (Looper.myLooper() == controller.applicationLooper) queue.run() else Handler(controller.applicationLooper).post(queue)
    }

    /**
     * Plays the new list from its start straight away, as do playQueue and playList below.
     */
    override fun play(items: List<MediaItem>, isInternetAvailable: Boolean) = setQueue(items, true, true)

    override fun playMediaItems(mediaQueueItem: List<MediaItem>, autoplay: Boolean, fromStart: Boolean) =
        setQueue(mediaQueueItem, autoplay, fromStart)

    override fun playQueue(elements: List<MediaItem>) = setQueue(elements, true, true)

    override fun playItems(list: List<MediaItem>, play: Boolean) = setQueue(list, play, true)

    override fun playList(list: List<MediaItem>) = setQueue(list, true, true)

    /**
     * Replaces the list from the start but leaves playWhenReady as it was.
     */
    override fun setMediaItems(items: List<MediaItem>) = setQueue(items, null, true)

    override fun updateQueue(items: List<MediaItem>, fromStart: Boolean, playWhenReady: Boolean) =
        setQueue(items, playWhenReady, fromStart)

    override fun prepare() {
        mediaController?.prepare()
    }

    override fun onStart() {
        mediaController?.prepare()
    }

    override fun onStationChanged() {
        stationListeners.forEach { it.onStationChanged() }
    }

    override fun onPlayingStateChanged() {
        progressListeners.forEach { it.onSaveProgressRequested() }
    }

    override fun refreshProgress() {
        playbackListeners.forEach { it.onBufferingUpdated() }
    }

    /**
     * Buffering shows loading, and every other state (idle, ready, ended) hides it, so each state
     * change sends exactly one of the two.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_BUFFERING) {
            showListeners.forEach { it.showLoading() }
        } else {
            hideListeners.forEach { it.hideLoading() }
        }
    }

    /**
     * Either value of isLoading triggers the same buffering update as refreshProgress.
     */
    override fun onIsLoadingChanged(isLoading: Boolean) {
        playbackListeners.forEach { it.onBufferingUpdated() }
    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        queueListeners.forEach { it.onTimelineChanged(timeline, reason) }
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
        // Only seek discontinuities count; automatic item transitions and other reasons notify
        // nobody.
        if (reason == Player.DISCONTINUITY_REASON_SEEK) seekListeners.forEach { it.onSeekFinished() }
    }

    override fun addListener(listener: UiMediaListener) {
        uiListeners.add(listener)
    }

    override fun removeListener(listener: UiMediaListener) {
        uiListeners.remove(listener)
    }

    override fun addListener(listener: SessionListener) {
        sessionListeners.add(listener)
    }

    override fun removeListener(listener: SessionListener) {
        sessionListeners.remove(listener)
    }

    override fun addListener(listener: UiMediaCallback) {
        uiCallbacks.add(listener)
    }

    override fun removeListener(listener: UiMediaCallback) {
        uiCallbacks.remove(listener)
    }

    override fun addListener(listener: ForegroundListener) {
        foregroundListeners.add(listener)
    }

    override fun removeListener(listener: ForegroundListener) {
        foregroundListeners.remove(listener)
    }

    override fun addPlaybackListener(listener: AudioPlaybackListener) {
        playbackListeners.add(listener)
    }

    override fun removePlaybackListener(listener: AudioPlaybackListener) {
        playbackListeners.remove(listener)
    }

    override fun addQueueListener(listener: MediaQueueListener) {
        queueListeners.add(listener)
    }

    override fun removeQueueListener(listener: MediaQueueListener) {
        queueListeners.remove(listener)
    }

    override fun addSeekListener(listener: SeekListener) {
        seekListeners.add(listener)
    }

    override fun removeSeekListener(listener: SeekListener) {
        seekListeners.remove(listener)
    }

    override fun addProgressListener(listener: ProgressListener) {
        progressListeners.add(listener)
    }

    override fun addStationListener(listener: StationListener) {
        stationListeners.add(listener)
    }

    /**
     * Removes the object from all twelve lists, so a listener registered under several interfaces
     * is dropped from each. A list it is not in is left unchanged.
     */
    override fun removeListeners(listener: Any) {
        listOf(
            uiListeners, sessionListeners, uiCallbacks, foregroundListeners, playbackListeners, queueListeners,
            seekListeners, progressListeners, stationListeners, showListeners, hideListeners, serviceListeners
        ).forEach { it.remove(listener) }
    }

    override fun addShowListener(listener: ShowLoadingCallback) {
        showListeners.add(listener)
    }

    override fun removeShowListener(listener: ShowLoadingCallback) {
        showListeners.remove(listener)
    }

    override fun addHideListener(listener: HideLoadingCallback) {
        hideListeners.add(listener)
    }

    override fun removeHideListener(listener: HideLoadingCallback) {
        hideListeners.remove(listener)
    }

    override fun addServiceListener(listener: ServiceListener) {
        serviceListeners.add(listener)
    }

    override fun removeServiceListener(serviceListener: ServiceListener) {
        serviceListeners.remove(serviceListener)
    }

    companion object {
        /** Source-app id appended to stream addresses. */
        const val SOURCE_APP = "APP-EXAMPLE-ANDROID"
    }
}
