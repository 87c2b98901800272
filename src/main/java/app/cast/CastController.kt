package app.cast

import app.device.CastDevice
import app.player.miniplayer.CastStatusCallback
import app.player.miniplayer.PlayerViewModel
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import es.raltalix.project.android.MainAppActivity
import player.listen.MediaQueueItem

/**
 * Cast devices and the cast session: discovery while the activity is visible, connecting to a
 * device, loading media on it and reporting its position.
 */
interface CastController {
    fun getConnectionState(): CastState

    fun markConnecting()

    fun connect(mediaQueueItem: MediaQueueItem, position: Long?, remoteMediaListener: CastStatusCallback)

    fun getRemoteClient(): RemoteMediaClient?

    fun disable()

    fun disconnect()

    fun isConnected(): Boolean

    fun loadMedia(mediaQueueItem: MediaQueueItem)

    fun updateMetadata(title: String?, subtitle: String?, url: String?)

    fun release(remoteMediaListener: CastStatusCallback, listener: PlayerViewModel)

    /** Lets go of the activity's cast context and router. */
    fun release()

    fun getPosition(): Long?

    fun getDevices(): ArrayList<CastDevice>

    fun getNetworkName(): String

    fun isLaunching(): Boolean

    fun selectDevice(device: CastDevice)

    fun refreshState()

    fun removeNonDefaultDevices()

    fun getDeviceId(): String

    fun setDeviceId(deviceId: String)

    fun attachActivityHost(activity: MainAppActivity)

    fun startDiscovery()

    fun stopDiscovery()

    fun addListener(listener: PlayerViewModel)

    fun removeListener(listener: PlayerViewModel)

    fun addStateListener(listener: PlayerViewModel)

    fun removeStateListener(listener: PlayerViewModel)
}
