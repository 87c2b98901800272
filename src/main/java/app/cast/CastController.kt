package app.cast

import android.app.Activity
import androidx.media3.common.MediaItem
import app.cast2.CastDevice
import com.google.android.gms.cast.framework.media.RemoteMediaClient

/**
 * Cast devices and the cast session: discovery while the activity is visible, connecting to a
 * device, loading media on it and reporting its position.
 */
interface CastController {
    fun getConnectionState(): CastState

    fun markConnecting()

    fun connect(mediaQueueItem: MediaItem, position: Long?, remoteMediaListener: RemoteMediaClient.Callback)

    fun getRemoteClient(): RemoteMediaClient?

    fun disable()

    fun disconnect()

    fun isConnected(): Boolean

    fun loadMedia(mediaQueueItem: MediaItem)

    fun updateMetadata(title: String?, subtitle: String?, url: String?)

    fun release(remoteMediaListener: RemoteMediaClient.Callback, listener: RemoteMediaClient.ProgressListener)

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

    fun attachActivityHost(activity: Activity)

    fun startDiscovery()

    fun stopDiscovery()

    fun addListener(listener: CastListener)

    fun removeListener(listener: CastListener)

    fun addStateListener(listener: CastListener)

    fun removeStateListener(listener: CastListener)
}
