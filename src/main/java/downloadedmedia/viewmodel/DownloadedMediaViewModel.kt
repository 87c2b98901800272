/*
 * Holds the downloaded-media screen state and connects it to outside services. Construction
 * records whether the active network has internet, registers a callback that keeps that flag
 * current, and pauses the download queue. onCleared undoes each of these and resumes the queue, so
 * the pause and resume calls pair up over the view model's life. loadContent attaches the player
 * listener and starts collecting stored downloads into the UI state. Download notices can raise a
 * removal flag that the UI clears with dismissAudioRemoved.
 */
package downloadedmedia.viewmodel

import app.auto.AnalyticsManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.di.AppDependencies
import app.base.BaseViewModel
import content.ContentLoader
import app.download.DownloadNotifier
import app.download.DownloadQueue
import ui.downloadedmedia.DownloadedMediaUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.radio.playback.UiMediaManager
import settings.SettingsStore
import androidx.media3.common.Player

class DownloadedMediaViewModel(
    val appContext: AppDependencies,
    val uiMediaManager: UiMediaManager,
    val downloadManager: DownloadQueue,
    val analyticsManager: AnalyticsManager,
    private val connectivityManager: ConnectivityManager,
    val settingsStore: SettingsStore,

    ) : BaseViewModel(), Player.Listener, ContentLoader, DownloadNotifier {

    private val _uiState = MutableStateFlow(DownloadedMediaUiState())
    /**
     * This exposes the same mutable flow, and FetchAudiosResultHandler writes the list through
     * this reference.
     */
    val downloadedMediaUiState: MutableStateFlow<DownloadedMediaUiState> = _uiState

    /**
     * NetworkStateCallback writes this on the connectivity callback thread, and
     * PlayAudioContinuation reads it when playback starts, hence volatile.
     */
    @Volatile
    var isNetworkAvailable = false

    private val callback: ConnectivityManager.NetworkCallback

    /**
     * Holds only the latest fetch, which is cancelled before a new one starts and in onCleared.
     */
    private var fetchJob: Job? = null

    /* ----------------------------
        Init
    ---------------------------- */

    init {
        callback = NetworkStateCallback(this)
        // No active network or no capabilities gives false; the registered callback keeps the
        // value current after that.
        isNetworkAvailable =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
        connectivityManager.registerDefaultNetworkCallback(callback)
        downloadManager.pause(this)
    }

    /* ----------------------------
        DownloadNotifier
    ---------------------------- */

    override fun showInfo(downloadId: String) {

    }

    override fun showMessage(downloadId: String) {
        _uiState.update {
            it.copy(
                audioHasBeenRemoved = true,
            )
        }
    }

    override fun showWarning(downloadId: String) {

    }

    /* ----------------------------
        Audio Fetching
    ---------------------------- */
    override fun loadContent() {
        uiMediaManager.getMediaController()
            ?.addListener(this)

        // Runs on appContext.dispatcher and keeps collecting until it is replaced by a later
        // call or the view model is cleared.
        fetchJob?.cancel()
        fetchJob = CoroutineScope(appContext.dispatcher).launch {
            FetchAudiosContinuation(this@DownloadedMediaViewModel, null).invokeSuspend(Unit)
        }
    }

    fun dismissAudioRemoved() {
        _uiState.update { it.copy(audioHasBeenRemoved = false) }
    }

    /* ----------------------------
        Cleanup
    ---------------------------- */
    override fun onCleared() {
        uiMediaManager.getMediaController()?.removeListener(this)
        fetchJob?.cancel()
        connectivityManager.unregisterNetworkCallback(callback)
        downloadManager.resume(this)
        super.onCleared()
    }
}
