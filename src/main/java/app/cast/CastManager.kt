/*
 * CastManager runs a cast session: discovery registers RouterCallback on the MediaRouter, and that
 * callback fills `devices` and calls refreshState to move `state` between DISABLED and
 * DISCONNECTED. selectDevice selects a route, then connect loads the current MediaItem into the
 * session's RemoteMediaClient and stops discovery. release(callback, listener) resets the
 * per-session fields. attachActivityHost must run first, because castContext and mediaRouter start
 * null and every use is null-guarded, so earlier calls do nothing. `state`, `sessionReady`,
 * `launching` and `remoteClient` are shared by all methods, and the `listeners` list hears only
 * availability changes.
 */
package app.cast

import androidx.mediarouter.media.MediaRouteSelector
import androidx.mediarouter.media.MediaRouter
import logging.Logger2
import app.appconfig.AppConfigManager
import app.cast2.CastDevice
import androidx.media3.common.MediaItem
import app.radio.media2.MediaItemFactory.toPlaybackMetadata
import android.app.Activity
import app.stream.StreamUrls
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.images.WebImage
import media.extension.isAnyStreaming
import org.json.JSONObject

class CastManager(
    private val urlResolver: AppConfigManager
) : CastController {
    private var castContext: CastContext? = null
    private var mediaRouter: MediaRouter? = null
    private var remoteClient: RemoteMediaClient? = null
    /**
     * Stays DISABLED until refreshState sees a device other than the built-in one.
     */
    private var state = CastState.DISABLED
    /**
     * isConnected reports this flag, not `state`; only connect sets it and only release(callback,
     * listener) clears it.
     */
    private var sessionReady = false
    private var launching = false
    /**
     * Matches the id of the built-in entry in `devices`, which is the value release restores.
     */
    private var deviceId = "default_device"

    private val listeners = mutableListOf<CastListener>()
    /**
     * Always starts with one entry for this phone, whose route is null. RouterCallback edits this
     * list directly, getDevices returns this same list, and removeNonDefaultDevices shrinks it
     * back to that entry.
     */
    @JvmField
    val devices = arrayListOf(
        CastDevice("default_device", "ESTE DISPOSITIVO", "Dispositivo en el que el usuario tiene descargado la app", null)
    )

    // The same instance is added in startSearch and removed in stopSearch
    private val routerCallback = RouterCallback(this)

    override fun getConnectionState(): CastState = state

    override fun markConnecting() {
        state = CastState.CONNECTING
    }

    override fun connect(
        mediaQueueItem: MediaItem,
        position: Long?,
        remoteMediaListener: RemoteMediaClient.Callback
    ) {
        // The flags change before any session check, so they read as connected even when no cast
        // session exists and nothing loads.
        launching = false
        state = CastState.CONNECTED
        sessionReady = true
        castContext?.let { context ->
            val session = context.sessionManager?.currentCastSession
            remoteClient = session?.remoteMediaClient
            remoteClient?.registerCallback(remoteMediaListener)
            remoteClient?.let { client ->
                val metadata = toPlaybackMetadata(mediaQueueItem)
                val media = buildMediaInfo(metadata)
                // A streaming item always starts at -1 and ignores `position`; otherwise position
                // 30000 loads at 30000, and a null position loads at 0.
                val list = if (mediaQueueItem.isAnyStreaming) -1L else position ?: 0L
                client.load(
                    MediaLoadRequestData.Builder()
                        .setMediaInfo(media)
                        .setAutoplay(true)
                        .setCurrentTime(list)
                        .setPlaybackRate(1.0)
                        .build()
                )
                // Discovery stops only after a load was actually sent.
                stopDiscovery()
            }
        }
    }

    override fun getRemoteClient(): RemoteMediaClient? = remoteClient

    override fun disable() {
        state = CastState.DISABLED
        for (l in listeners) {
            l.onCastAvailabilityChanged()
        }
    }

    override fun disconnect() {
        Logger2["CastManager"].log("disconnect")
        // Only asks the router to unselect; the session fields are reset by release(callback,
        // listener).
        mediaRouter?.unselect(2)
    }

    override fun isConnected(): Boolean = sessionReady

    /**
     * Unlike connect, this never passes a position: every load starts at -1, and nothing happens
     * without a remote client.
     */
    override fun loadMedia(mediaQueueItem: MediaItem) {
        val client = remoteClient ?: return
        val metadata = toPlaybackMetadata(mediaQueueItem)
        val media = buildMediaInfo(metadata)
        client.load(
            MediaLoadRequestData.Builder()
                .setMediaInfo(media)
                .setAutoplay(true)
                .setCurrentTime(-1L)
                .setPlaybackRate(1.0)
                .build()
        )
    }

    fun buildMediaInfo(metadata: CastMediaItem) : MediaInfo {
        val url = metadata.uri.toString()
        // Only HLS-looking URLs are remapped: the resolver is tried first, then the static map,
        // then the URL itself. Any other URL is sent unchanged.
        val mappedUrl = if (url.contains("m3u8")) {
            urlResolver.resolveUrl(url) ?: StreamUrls.urlMap[url] ?: url
        } else {
            url
        }
        // Order matters because "x.m3u8" also contains "m3u", so the m3u8 test must come first:
        // "x.m3u8" gives audio/aac, "x.m3u" and "x.mp3" give audio/mp3, and anything else gives
        // null. The type is chosen from the original URI, not from mappedUrl.
        val contentType = when {
            metadata.uri.toString().contains("m3u8") -> "audio/aac"
            metadata.uri.toString().contains("m3u") -> "audio/mp3"
            metadata.uri.toString().contains("mp3") -> "audio/mp3"
            else -> null
        }
        val mediaMetadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_GENERIC).apply {
            putString("com.google.android.gms.cast.metadata.TITLE", metadata.title)
            putString("com.google.android.gms.cast.metadata.SUBTITLE", metadata.subtitle)
            putString("AudioType", metadata.audioType)
            putInt("StartTime", metadata.startTime)
            putInt("EndTime", metadata.endTime)
            putString("Net", metadata.network)
            addImage(WebImage(metadata.imageUri))
        }
        // The possibly remapped URL becomes the content id.
        return MediaInfo.Builder(mappedUrl)
            .setStreamType(MediaInfo.STREAM_TYPE_NONE)
            .setContentType(contentType)
            .setMetadata(mediaMetadata)
            .build()
    }

    override fun updateMetadata(
        title: String?,
        subtitle: String?,
        url: String?
    ) {
        // Sent only while a cast session is current; otherwise the update is dropped.
        castContext?.sessionManager?.currentCastSession?.let { session ->
            val json = JSONObject(
                mapOf(
                    "title" to title,
                    "subtitle" to subtitle,
                    "image" to url
                )
            ).toString()
            session.sendMessage("urn:x-cast:es.absidemedia.update_metadata", json)
                .setResultCallback(MetadataResultCallback)
        }
    }

    object MetadataResultCallback : ResultCallback<Status> {
        override fun onResult(status: Status) {
            // Only positive codes are logged, so zero and negative codes pass silently.
            if (status.statusCode > 0) {
                Logger2["CastManager"].log("Send Metadata Failed ${status.statusMessage}")
            }
        }
    }

    override fun release(
        remoteMediaListener: RemoteMediaClient.Callback,
        listener: RemoteMediaClient.ProgressListener
    ) {
        // Puts the selection back on the built-in device. castContext and mediaRouter are kept, so
        // discovery can start again.
        deviceId = "default_device"
        state = CastState.DISCONNECTED
        launching = false
        sessionReady = false
        remoteClient?.let { client -> client.unregisterCallback(remoteMediaListener) }
        remoteClient?.let { client -> client.removeProgressListener(listener) }
        remoteClient = null
    }

    /**
     * Drops both framework references; attachActivityHost is needed again before discovery or
     * connecting works.
     */
    override fun release() {
        castContext = null
        mediaRouter = null
    }

    override fun getPosition(): Long? = remoteClient?.approximateStreamPosition

    override fun getDevices(): ArrayList<CastDevice> = devices

    override fun getNetworkName(): String = remoteClient?.mediaInfo?.metadata?.getString("Net").orEmpty()

    override fun isLaunching(): Boolean = launching

    override fun selectDevice(device: CastDevice) {
        // Set before the route check, so choosing the built-in device (null route) marks launching
        // but selects nothing.
        launching = true
        val route = device.route ?: return
        if (mediaRouter != null) {
            mediaRouter?.selectRoute(route)
        }
    }

    // Casting is offered while any device besides this one is known
    override fun refreshState() {
        // Listeners hear only real transitions. Finding one extra device moves DISABLED to
        // DISCONNECTED; CONNECTING and CONNECTED are left alone. When only the built-in entry
        // remains, disable() notifies them.
        if (devices.any { it.id != "default_device" }) {
            if (state == CastState.DISABLED) {
                state = CastState.DISCONNECTED
                for (l in listeners) {
                    l.onCastAvailabilityChanged()
                }
            }
        } else if (state != CastState.DISABLED) {
            disable()
        }
    }

    override fun removeNonDefaultDevices() {
        // Ends the session and stops casting before pruning, so no session is left on a device
        // that has left the list.
        castContext?.sessionManager?.endCurrentSession(true)
        devices.removeAll { it.id != "default_device" }
    }

    override fun getDeviceId(): String = deviceId

    override fun setDeviceId(deviceId: String) {
        this.deviceId = deviceId
    }

    override fun attachActivityHost(activity: Activity) {
        castContext = CastContext.getSharedInstance()
        mediaRouter = MediaRouter.getInstance(activity)
    }

    override fun startDiscovery() {
        Logger2["CastManager"].log("startSearch")
        val router = mediaRouter ?: return
        val selector = MediaRouteSelector.Builder()
            .addControlCategory("android.media.intent.category.REMOTE_PLAYBACK")
            .build()
        // routerCallback is one shared instance, so stopDiscovery can remove exactly what was
        // added here.
        router.addCallback(selector, routerCallback, 8)
    }

    override fun stopDiscovery() {
        Logger2["CastManager"].log("stopSearch")
        mediaRouter?.removeCallback(routerCallback)
    }

    override fun addListener(listener: CastListener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: CastListener) {
        listeners.remove(listener)
    }

    override fun addStateListener(listener: CastListener) {
        // These listeners go to the cast framework and are separate from `listeners`, which only
        // refreshState and disable notify.
        castContext?.addCastStateListener(listener)
    }

    override fun removeStateListener(listener: CastListener) {
        castContext?.removeCastStateListener(listener)
    }

}
