/*
 * Mirrors a Media3 controller and a cast session into two state flows, uiState for the player
 * screen and songState for the song module, plus Compose states for progress, download results and
 * a pending seek. The view model registers itself with the media manager, the controller, the
 * download queue and the cast controller in init, and removes itself in onCleared. Most player
 * events lead into showInfoState, which rebuilds both flows from the current item's metadata and
 * extras, restarts progress polling and starts live-info and download checks. Progress is a
 * fraction of the duration: polled on the Main dispatcher while playing, and turned back into
 * milliseconds for seeks. The lists for the full player's tabs are fetched on the IO dispatcher
 * and written into uiState.
 */
package app.player.miniplayer

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import app.alarm.EventTracker
import app.alarm.PlaybackManager
import app.di.AppDependencies
import app.auto.AnalyticsManager
import app.cast.CastController
import app.cast.CastListener
import app.collections.ConversionUtils
import app.player.StreamingConverters
import app.player.PlaybackUtils
import app.detail.remote.DetailRemoteSource
import app.download.DownloadNotifier
import app.download.DownloadQueue
import app.player.miniplayer.FetchActualLiveAction
import app.player.StreamingFilters
import app.match.MatchRepository as MediaHelper
import app.media.listener.AudioPlaybackListener
import app.media.listener.MediaQueueListener
import app.media.listener.SeekListener
import app.media.listener.UiMediaListener
import app.radio.media2.MediaItemFactory
import app.model2.StreamingVo
import app.player2.PlayerUiState
import preferences.PreferencesManager
import app.radio.DrawerContentUpdater
import media.extension.*
import app.radio.playback.UiMediaManager
import fetch.FetchResult
import app.player.ContentRepository
import app.favorite.FavoriteRepository
import app.player.StreamingConverters.toMediaItem
import app.ui.state.ErrorScreenState
import app.ui.state.IsPlayingModuleState
import app.ui.state.ErrorScreenType
import app.section.SectionType
import utils.*
import app.base.BaseViewModel
import com.google.android.gms.internal.ads.D7_2
import com.google.android.gms.internal.ads.Eg_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import com.google.android.gms.cast.MediaSeekOptions
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import extensions.isVideo

/**
 * Acts as the listener for several sources at once: Player.Listener for the local controller, the
 * manager's UI, playback, queue and seek callbacks, the download notifier, and cast state and
 * remote progress. Every callback writes into the same uiState and songState flows.
 */
class PlayerViewModel(
    @JvmField val uiMediaManager: UiMediaManager,
    @JvmField val castManager: CastController,
    @JvmField val downloadManager: DownloadQueue,
    @JvmField val analyticsManager: AnalyticsManager,
    @JvmField val preferencesManager: PreferencesManager,
    val adsConfig: D7_2,
    @JvmField val dispatchers: AppDependencies,
    val mediaHelper: MediaHelper,
    val networkSource: FavoriteRepository,
    val detailSource: DetailRemoteSource,
    val contentRepository: ContentRepository,
    val feedRepository: Eg_2,
    val alarmScheduler: EventTracker) : BaseViewModel(),
    Player.Listener,
    UiMediaListener,
    AudioPlaybackListener,
    DownloadNotifier,
    MediaQueueListener,
    SeekListener,
    CastListener,
    RemoteMediaClient.ProgressListener {
    /**
     * Compared with another name in fetchItems. When the two differ, tab 0 also lists the matching
     * station.
     */
    val appName = "Radio Station"
    /**
     * Prefix of audioSlug, which showInfoState builds by joining this value and the item's
     * ContentUrl extra with a slash.
     */
    val siteUrl = "https://www.station.example"
    /**
     * Description text treated as "no custom description": an album title or item description
     * equal to it counts as absent in hasCustomDescription and in songState.
     */
    val defaultDescription = "Una hora de rock sin pausa"
    /**
     * Set to true by a local seekToProgress and to false by seekTo; setProgressTracking also
     * writes it.
     */
    @JvmField var isProgressTracking = false
    @JvmField val uiState = MutableStateFlow(PlayerUiState())
    @JvmField val songState = MutableStateFlow(IsPlayingModuleState())
    var progressJob: Job? = null
    @JvmField var sleepTimerJob: Job? = null
    /**
     * Playback position as a fraction of the duration. It is written by onProgressUpdated,
     * pollCurrentTime and seekTo, and read by seekToProgress.
     */
    val progressState = mutableFloatStateOf(0.0f)
    val isDownloadedState = mutableStateOf(false)
    val isRemovedState = mutableStateOf(false)
    /** Whether the queue is being cleared; the full player resets it when it opens. */
    @JvmField val isClearingQueue = mutableStateOf(false)
    /**
     * Together with seekState this marks a pending seek. When the player reaches STATE_READY while
     * this is true, onPlaybackStateChanged replays seekTo with the stored fraction and then resets
     * both.
     */
    @JvmField val isLoadingState = mutableStateOf(false)
    /**
     * The fraction of the duration to apply once the pending seek in isLoadingState is replayed.
     * It goes back to 0 after use.
     */
    @JvmField val seekState = mutableFloatStateOf(0.0f)

    /**
     * getController can return null here, in which case no controller listener is added yet;
     * onConnected adds it once the controller exists. showInfoState likewise returns without
     * changes when there is no controller.
     */
    init {
        uiMediaManager.getController()?.addListener(this)
        showInfoState()
        uiMediaManager.addListener(this)
        uiMediaManager.addPlaybackListener(this)
        uiMediaManager.addQueueListener(this)
        uiMediaManager.addSeekListener(this)
        downloadManager.pause(this)
        castManager.addListener(this)
        castManager.addStateListener(this)
        showInfoState()
        PlaybackManager.listener = DetailRemoteSource(this)
    }

    /**
     * Unlike setBuffering, this updates both flows, so the song module's loading indicator follows
     * the same buffering state.
     */
    private fun setBufferingFlag(flag: Boolean) {
        uiState.update { it.copy(isLoading = flag) }
        songState.update { it.copy(isLoadingAudio = flag) }
    }

    internal suspend fun getStations(): List<MediaItem> {
        val stations = ArrayList<MediaItem>()
        // The flow is collected to its end, and each success adds its stations, so several
        // successes accumulate. Elements are cast to List and StationBo, so data of another type
        // throws a ClassCastException.
        detailSource.fetchCoverFlow().collectLatest { if (it is FetchResult.FetchSuccess<*>) stations.addAll((it.data as List<*>).map { station -> MediaItemFactory.fromStationStreaming(station as app.station.StationBo) }) }
        return stations
    }

    /**
     * Collects the day's main streamings for the country until the flow ends, and maps each
     * program through MediaItemFactory.fromSchedule. Non-success results add nothing, so failures
     * return an empty list.
     */
    internal suspend fun getStreamings(country: String): List<MediaItem> {
        val streamings = ArrayList<MediaItem>()
        networkSource.fetchMainStreamingByDay(country).collectLatest { if (it is FetchResult.FetchSuccess) streamings.addAll(it.data.map { program -> MediaItemFactory.fromSchedule(program) }) }
        return streamings
    }

    fun togglePlayback() {
        val manager = uiMediaManager
        val channel = manager.getController() ?: return
        channel.currentMediaItem
        // True when the manager reports a media item. Together with "no ad playing" it gates the
        // analytics call below.
        val isCurrentProgramCompleted = manager.hasMediaItem()
        if (channel.isCommandAvailable(Player.COMMAND_PLAY_PAUSE)) {
            // Pauses when playing; otherwise playback goes through PlaybackUtils.playWhenReady,
            // which receives the play call as its action.
            if (channel.isPlaying) channel.pause() else {
                PlaybackUtils.playWhenReady(channel) { channel.play() }
            }
        }
        if (!manager.isAdPlaying() && isCurrentProgramCompleted) {
            // isPlaying is read after the toggle above, so the tracked value is whatever the
            // controller reports at that moment.
            val isPlaying = channel.isPlaying
            manager.getCurrentMediaItem()?.let { mediaItem ->
                analyticsManager.trackPlayback(mediaItem, isPlaying)
            }
        }
    }

    /**
     * Converts the stored fraction into milliseconds, preferring the cast session when one is
     * connected. For example, 0.25 of a 200000 ms stream seeks to 50000 ms. Only the local branch,
     * and only when seeking in the current item is allowed, turns isProgressTracking on.
     */
    fun seekToProgress() {
        val part = progressState
        if (castManager.isConnected()) {
            castManager.getRemoteClient()?.let { remote ->
                val position = (part.floatValue * remote.streamDuration).toLong()
                remote.seek(MediaSeekOptions.Builder().setPosition(position).build())
            }
        } else {
            val channel = uiMediaManager.getController()
            if (channel != null && channel.isCommandAvailable(Player.COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM)) {
                channel.seekTo((part.floatValue * channel.duration).toLong())
                isProgressTracking = true
            }
        }
    }

    fun refreshPreferences() {
        uiState.update { it.copy(isDelayed = preferencesManager.isDelayEnabled()) }
    }

    fun setBuffering(isBuffering: Boolean) {
        uiState.update { it.copy(isLoading = isBuffering) }
    }

    fun setPlaying(isDownloading: Boolean) {
        uiState.update { it.copy(isDownloading = isDownloading) }
    }

    override fun onProgressUpdated(
        progressMs: Long,
        durationMs: Long
    ) {
        // The fraction comes from the media manager, not from progressMs and durationMs. A null
        // progress leaves everything unchanged, and the time text is skipped when the remote
        // duration is -1.
        val part = uiMediaManager.getProgress()?.toFloat() ?: return
        if (durationMs != -1L) uiState.update { playerUiState -> playerUiState.copy(currentTime = ConversionUtils.formatTime(progressMs)) }
        Timber.tag("ProgressError").e("progress: $part")
        progressState.floatValue = part
    }

    /**
     * The launched job polls the time while tracking is on, on Main, outside viewModelScope. Turning
     * tracking off cancels and drops it.
     */
    fun setProgressTracking(isTracking: Boolean) {
        if (isTracking) {
            progressJob?.cancel()
            // Cancelling the previous job first keeps at most one poller alive. The job runs on
            // Main in its own scope, so viewModel cancellation does not stop it;
            // setProgressTracking(false) and onCleared do.
            val job = CoroutineScope(Dispatchers.Main).launch { PlayerProgressJob(this@PlayerViewModel).track() }
            progressJob = job
            job.start()
        } else {
            progressJob?.cancel()
            progressJob = null
        }
        isProgressTracking = isTracking
    }

    /**
     * Despite its name, this only refreshes castState from the cast controller's connection state.
     * onCastStateChanged calls it.
     */
    fun updateDuration() {
        uiState.update { playerUiState ->
            playerUiState.copy(
                castState = castManager.getConnectionState()
            )
        }
    }

    /**
     * Copies the manager's current time and progress into the UI. When the manager has no
     * progress, it instead cancels and drops progressJob, so polling stops by itself once there is
     * nothing to measure.
     */
    fun pollCurrentTime() {
        val manager = uiMediaManager
        val part = manager.getProgress()?.toFloat()
        if (part != null) {
            uiState.update { state ->
                val currentTime = manager.getCurrentTime()
                state.copy(
                    currentTime = currentTime?.let { ConversionUtils.formatTime(it) }
                )
            }
            progressState.floatValue = part
        } else {
            progressJob?.cancel()
            progressJob = null
        }
    }

    /**
     * Download callback: it clears the isDownloading flag through setPlaying(false) and re-checks
     * the current item when the id matches it. isDownloadedState turns true for any id.
     */
    override fun showInfo(downloadId: String) {
        setPlaying(false)
        loadItemById(
            downloadId.parseLongOrNull()
        )
        isDownloadedState.value = true
    }

    fun showInfoState() {
        val manager = uiMediaManager
        val player = manager.getController() ?: return
        uiState.update { state ->
            val title = player.mediaMetadata.title?.toString()
            val artist = player.mediaMetadata.subtitle?.toString()
            val descriptionChannel =
                player.mediaMetadata.albumTitle?.toString()
                    ?: player.mediaMetadata.description?.toString()
            val daysText =
                player.mediaMetadata.extras?.getString("Schedule")
            val artworkUri =
                player.mediaMetadata.artworkUri
            val generatedOutput =
                player.mediaMetadata.extras?.getString("AudioType")
                    ?.let {
                        ConversionUtils.toAudioType(it) }
            val deepLink =
                player.mediaMetadata.extras?.getString("ContentUrl")
            val destination =
                "$siteUrl/${deepLink.orEmpty()}"
            val isAdPlaying =
                manager.isAdPlaying()
            val isMediaSessionReady =
                player.playbackState != Player.STATE_IDLE
            val isPlaying =
                player.isPlaying || castManager.getRemoteClient()?.isPlaying == true
            val hasCustomDescription =
                player.mediaMetadata.albumTitle?.let {
                    // Example: an album title equal to defaultDescription, or one that is blank,
                    // gives false; a missing album title also gives false.
                    !it.isBlank() && player.mediaMetadata.albumTitle.toString() != defaultDescription
                }
                    ?: false
            val bufferedPercentage =
                manager.getBufferedPercentage()
            val min =
                manager.getCurrentTime()?.let {
                    ConversionUtils.formatTime(it) }
            val duration =
                manager.getTotalDuration()?.let {
                    ConversionUtils.formatTime(it) } ?: ""
            // Live streams link to the network site; other items use their own address on the web host
            val sourceUrl =
                if (player.currentMediaItem.isStreaming) {
                    "https://www.network.example"
                } else {
                    // For on-demand items, the first occurrence of "pro" in the item's URI is
                    // replaced by "www". For example, "xproy" becomes "xwwwy"; a URI without it
                    // stays as is, and a missing URI gives an empty string.
                    val uri = (player.currentMediaItem?.localConfiguration?.uri ?: "").toString()
                    val index = uri.indexOf("pro")
                    if (index >= 0) uri.replaceRange(index, 3 + index, "www") else uri
                }
            val categoryId =
                player.mediaMetadata.extras?.getLong("CategoryId")
            val genre =
                player.mediaMetadata.extras?.getString("SectionType")
                    ?.let {
                        it.toSectionType() }
                    ?: SectionType.Unknown
            val preferences = preferencesManager
            val selectedStation =
                preferences.getSelectedStation()
            val array4 =
                manager.getProgress()?.toFloat() ?: 0.0f
            val header =
                if (player.currentMediaItem.isStreaming) {
                    // lastNet and isLiveProgram keep their previous values unless the new item is
                    // streaming. This lets the network name and live flag survive switches to
                    // on-demand items.
                    player.mediaMetadata.extras?.getString("Net") ?: uiState.value.lastNet
                } else {
                    uiState.value.lastNet
                }
            val isLiveProgram =
                player.currentMediaItem
                    ?.takeIf { it.isStreaming }
                    ?.let { it.isWithinTimeWindow }
                    ?: uiState.value.isLiveProgram
            // Each rebuild resets the error state to a fresh ErrorScreenState, so a new item or
            // metadata event hides a previous error screen.
            val errorScreenState = ErrorScreenState()
            val isStreaming =
                player.currentMediaItem.isStreaming
            val isDelayed =
                preferences.isDelayEnabled()
            val castState =
                castManager.getConnectionState()
            val isRadioStation =
                player.currentMediaItem?.let { it.isStationStreaming } ?: false
            val historySize =
                player.mediaMetadata.extras?.getString("Head")
            state.copy(
                audioTitle = title,
                audioSubtitle = artist,
                audioDescription = descriptionChannel,
                audioSchedule = daysText,
                audioArtwork = artworkUri,
                audioType = generatedOutput,
                audioDuration = duration,
                audioWebUrl = sourceUrl,
                audioSlug = destination,
                hasPlaybackStarted = isMediaSessionReady,
                isAdPlaying = isAdPlaying,
                isPlaying = isPlaying,
                hasCustomDescription = hasCustomDescription,
                bufferedPercentage = bufferedPercentage,
                currentTime = min,
                currentCategoryId = categoryId,
                currentSectionType = genre,
                currentProgress = array4,
                currentStation = selectedStation,
                lastNet = header,
                isLiveProgram = isLiveProgram,
                isStreamingOrStation = isStreaming,
                errorState = errorScreenState,
                isDelayed = isDelayed,
                castState = castState,
                isLastStreamingStation = isRadioStation,
                currentHead = historySize,
                isVideoAvailable = player.currentMediaItem.isVideo(),
            )
        }
        songState.update { state ->
            val artistName =
                player.currentMediaItem?.mediaMetadata?.extras?.getString("SongInfo")
                    ?.split(" - ")?.getOrNull(0) ?: ""
            val songName =
                player.currentMediaItem?.mediaMetadata?.extras?.getString("SongInfo")
                    ?.split(" - ")?.getOrNull(1) ?: ""
            val programName =
                player.currentMediaItem?.let { it.songImage } ?: ""
            val isPlaying =
                player.isPlaying || castManager.getRemoteClient()?.isPlaying == true
            val description =
                player.currentMediaItem?.let { it.description }
            val hasDescription =
                if (description != null && !description.isBlank()) {
                    // isSongPlaying below is set from this description check: a non-blank item
                    // description that differs from defaultDescription.
                    player.currentMediaItem?.let { it.description } != defaultDescription
                } else false
            val mediaId =
                player.currentMediaItem?.mediaId ?: ""
            state.copy(
                artistName = artistName,
                songName = songName,
                albumCoverUrl = programName,
                isSongPlaying = hasDescription,
                isPlayingAudio = isPlaying,
                currentMediaItemId = mediaId
            )
        }
        // Launched on the IO dispatcher after the flows are updated, so the action sees the new
        // item's state.
        viewModelScope.launch(dispatchers.io) { FetchActualLiveAction(this@PlayerViewModel).run() }
        // Restarts or stops the progress poller to match the controller, which makes every
        // metadata, timeline or transition event resynchronise polling.
        setProgressTracking(player.isPlaying)
        val audioType = uiState.value.audioType
        if (audioType != null && ConversionUtils.isOnDemand(audioType)) {
            // songState's currentMediaItemId was just set to this same mediaId, so for an
            // on-demand item with a numeric id, loadItemById passes its check and refreshes the
            // downloaded state.
            loadItemById(player.currentMediaItem?.mediaId?.let { callSign -> callSign.parseLongOrNull() })
        }
    }

    /**
     * Shows the error in uiState and clears both loading flags, so a spinner does not stay under
     * the error. The global error handler is told only if one is set.
     */
    fun showError(errorType: ErrorScreenType) {
        uiState.update { it.copy(errorState = ErrorScreenState(errorType, true), isLoading = false) }
        songState.update { it.copy(isLoadingAudio = false) }
        DrawerContentUpdater.errorHandler?.showErrorScreen(errorType)
    }

    /**
     * Only updates the displayed time and progress; it sends no seek to either player. The cast
     * branch wins when connected, even if the remote client is missing, in which case nothing
     * changes. For example, offset 0.5 on 180000 ms shows the formatted 90000 ms.
     */
    fun seekTo(offset: Float) {
        isProgressTracking = false
        val isCasting = castManager.isConnected()
        var size: Float? = null
        if (isCasting) {
            castManager.getRemoteClient()?.let { mediaElement ->
                size = mediaElement.streamDuration * offset
            }
        } else {
            uiMediaManager.getController()?.let { player ->
                size = player.duration * offset
            }
        }
        val position = size
        if (position != null) {
            uiState.update { it.copy(currentTime = ConversionUtils.formatTime(position.toLong()), currentProgress = offset) }
            progressState.floatValue = offset
        }
    }

    /**
     * Download-removal callback: it re-checks the current item when the id matches and marks
     * isRemovedState for any id.
     */
    override fun showMessage(downloadId: String) {
        loadItemById(downloadId.parseLongOrNull())
        isRemovedState.value = true
    }

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
        showInfoState()
        fetchItems(uiState.value.currentTabIndex)
    }

    override fun onPlaybackStateChanged(resultCode: Int) {
        val seekValue = seekState
        val isSeekPending = isLoadingState
        when (resultCode) {
            Player.STATE_BUFFERING -> setBufferingFlag(true)
            // The offset is read before seekState is reset to 0 below. Any earlier deferred seek
            // job is cancelled, so only the latest pending seek runs. In this branch the loading
            // flags stay on until onSeekFinished clears them.
            Player.STATE_READY -> if (isSeekPending.value) {
                val offset = seekValue.floatValue
                sleepTimerJob?.cancel()
                sleepTimerJob = null
                sleepTimerJob = CoroutineScope(Dispatchers.Main).launch { seekTo(offset) }
                isSeekPending.value = false
                seekValue.floatValue = 0.0f
            } else {
                // Other states, such as idle or ended, leave the loading flags unchanged.
                setBufferingFlag(false)
            }
        }
    }

    /**
     * Clears the isDownloading flag only when the reported id parses to the same number as the
     * current item's media id.
     */
    override fun showWarning(downloadId: String) {
        val context = uiMediaManager.getController() ?: return
        val blockReason = context.currentMediaItem?.mediaId?.let { callSign -> callSign.parseLongOrNull() }
        if (blockReason == downloadId.parseLongOrNull()) setPlaying(false)
    }

    override fun onMediaItemTransition(
        oldPosition: MediaItem?,
        newPosition: Int
    ) {
        showInfoState()
        fetchItems(uiState.value.currentTabIndex)
        val manager = uiMediaManager
        // A queue whose current item is a station streaming switches to display mode 0 and marks
        // the station queue; every other case, including an empty queue, uses mode 1.
        if (manager.hasQueue()) {
            val mediaItem = manager.getCurrentMediaItem()
            if (mediaItem != null && mediaItem.isStationStreaming) {
                uiState.update { it.copy(displayModeIndex = 0, isStationQueue = true) }
                return
            }
        }
        uiState.update { it.copy(displayModeIndex = 1, isStationQueue = false) }
    }

    /**
     * Adds the controller listener that init could not add when the controller did not yet exist,
     * then rebuilds the state from the now-available controller.
     */
    override fun onConnected() {
        uiState.update { it.copy(hasMediaControllerBeenCreated = true) }
        uiMediaManager.getController()?.addListener(this)
        showInfoState()
        if (uiState.value.needToHandleRootDeeplink) viewModelScope.launch(dispatchers.main) {}
    }

    /**
     * Null ids are ignored.
     * So is the id of any item but the one on the player: a download of another audio leaves
     * its downloaded state alone.
     */
    fun loadItemById(mediaItemId: Long?) {
        // The check runs on the IO dispatcher in viewModelScope, so it stops when the view model
        // is cleared.
        if (mediaItemId != null && mediaItemId == songState.value.currentMediaItemId.parseLongOrNull()) viewModelScope.launch(dispatchers.io) { checkIfAudioIsDownloaded(mediaItemId) }
    }

    override fun onCastStateChanged() {
        updateDuration()
    }

    /**
     * Index 0 loads today's streamings and, for other app names, the stations whose title equals
     * the selected station; index 2 runs the recommended-audios action. Any other index launches
     * nothing.
     */
    fun fetchItems(currentQueueIndex: Int) {
        val appDispatchers = dispatchers
        when (currentQueueIndex) {
            0 -> viewModelScope.launch(appDispatchers.io) {
                    val items = ArrayList<StreamingVo>()
                    items.addAll(
                        getStreamings(ConversionUtils.dayOfWeekName(ConversionUtils.currentDayIndex())).map {
                            StreamingConverters.toStreamingVo(MediaItemFactory.toMediaMetadata(it))
                        }
                    )
                    if (appName != "Hit Channel") {
                        items.addAll(
                            getStations().map {
                                StreamingConverters.toStreamingVo(MediaItemFactory.toMediaMetadata(it))
                            }.filter { it.title == uiState.value.currentStation }
                        )
                    }
                // Replaces the whole list, keeping only entries that StreamingFilters.isAvailable
                // accepts.
                uiState.update { state ->
                    state.copy(streamingList = items.filter { StreamingFilters.isAvailable(it) })
                }
            }
            2 -> viewModelScope.launch(appDispatchers.io) { FetchRecommendedAudiosAction(this@PlayerViewModel).run() }
        }
    }

    /** A list tab of the full player picked (ResetAction has stored it): 0 the day's streamings, 1 the stations, 2 the recommended audios. */
    fun onOptionSelected(index: Int) = fetchItems(index)

    override fun onBufferingUpdated() {
        uiState.update { it.copy(bufferedPercentage = uiMediaManager.getBufferedPercentage()) }
    }

    /**
     * Ends a seek: drops any deferred seek job and pending seek offset, clears buffering, and
     * resynchronises the time through pollCurrentTime. That call may stop the poller if no
     * progress is available.
     */
    override fun onSeekFinished() {
        sleepTimerJob?.cancel()
        sleepTimerJob = null
        setBuffering(isBuffering = false)
        isLoadingState.value = false
        seekState.floatValue = 0.0f
        pollCurrentTime()
    }

    override fun onPlayerError(error: PlaybackException) {
        val errorCode = error.errorCode
        // A player that fell behind the live window is moved back to the live edge, prepared and
        // restarted, each step only if its command is available. No error screen or analytics
        // event follows.
        if (errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
            val powerState = uiMediaManager.getController()
            if (powerState != null && powerState.isCommandAvailable(Player.COMMAND_SEEK_TO_DEFAULT_POSITION)) {
                powerState.seekToDefaultPosition()
                if (powerState.isCommandAvailable(Player.COMMAND_PREPARE)) {
                    powerState.prepare()
                    if (powerState.isCommandAvailable(Player.COMMAND_PLAY_PAUSE)) powerState.play()
                }
            }
        } else {
            analyticsManager.trackPlayerError(error)
            // Network connection failures and timeouts show the connection error screen; every
            // other code shows the custom error.
            val errorType = when (errorCode) {
                PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED -> ErrorScreenType.CONNECTION_ERROR
                PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT -> ErrorScreenType.CONNECTION_ERROR
                else -> ErrorScreenType.CUSTOM_ERROR
            }
            showError(errorType)
        }
    }

    /**
     * This unregisters the controller, manager, download and cast listeners added in init and
     * stops progress polling before the base cleanup.
     */
    override fun onCleared() {
        uiMediaManager.getController()?.removeListener(this)
        progressJob?.cancel()
        progressJob = null
        uiMediaManager.removeListener(this)
        uiMediaManager.removePlaybackListener(this)
        uiMediaManager.removeQueueListener(this)
        uiMediaManager.removeSeekListener(this)
        downloadManager.resume(this)
        castManager.removeListener(this)
        castManager.removeStateListener(this)
        super.onCleared()
    }

    override fun onTimelineChanged(
        timeline: Timeline,
        reason: Int
    ) {
        showInfoState()
    }

    override fun onDisconnected() {
        // Only the flag changes; the listener registered on the controller is not removed here.
        uiState.update { it.copy(hasMediaControllerBeenCreated = false) }
    }

    /**
     * Starts or stops the poller, notifies the manager, and mirrors the flag into both flows, so
     * the screen and the song module agree.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        setProgressTracking(isTracking = isPlaying)
        uiMediaManager.onPlayingStateChanged()
        uiState.update { state ->
            state.copy(isPlaying = isPlaying)
        }
        songState.update { state ->
            state.copy(isPlayingAudio = isPlaying)
        }
    }

    /**
     * Copies the stored user name into uiState.
     */
    fun applyPreferences() {
        uiState.update { it.copy(userName = preferencesManager.getUserName()) }
    }

    /**
     * Takes only the first emission. Success gives one item built from the live data, an error
     * gives one item built from an empty StreamingVo, and any other result gives an empty list.
     */
    suspend fun fetchSuggestion(): List<MediaItem> {
        val source = contentRepository
        val result = source.fetchActualLive().first()
        return when (result) {
            is FetchResult.FetchSuccess -> listOf(
                toMediaItem(
                    StreamingConverters.toStreamingBo(StreamingConverters.fromLiveDto(result.data))
                )
            )
            is FetchResult.FetchError -> listOf(
                toMediaItem(StreamingConverters.toStreamingBo(StreamingVo()))
            )
            else -> emptyList()
        }
    }

    /**
     * Writes the flag into needToHandleRootDeeplink, which onConnected reads.
     */
    fun setMuted(isMuted: Boolean) {
        uiState.update { it.copy(needToHandleRootDeeplink = isMuted) }
    }

    /**
     * True removes the current item from the download queue. False marks the download as running,
     * tracks it, and enqueues the item with its duration in whole minutes: 754000 ms gives 12, and
     * an unknown duration gives 0.
     */
    fun toggleDownload(content: Boolean) {
        val downloads = downloadManager
        val manager = uiMediaManager
        if (content) {
            manager.getCurrentMediaItem()?.let { downloads.remove(it) }
        } else {
            setPlaying(true)
            manager.getCurrentMediaItem()?.let { mediaItem ->
                val stockTitle = mediaItem.mediaMetadata.title?.toString()
                val picUrl =
                    mediaItem.localConfiguration?.uri.toString()
                analyticsManager.trackDownload(stockTitle, picUrl)
                val duration = manager.getTotalDuration()
                downloads.enqueue(
                    mediaItem.setDuration(
                        if (duration != null) (duration / 60000).toInt() else 0,
                    )
                )
            }
        }
    }

    fun refreshState() = showInfoState()

    /**
     * Sets the flag that the full player resets when it opens.
     */
    fun setClearingQueue(isClearing: Boolean) {
        isClearingQueue.value = isClearing
    }

    /** The sleep timer was scheduled (the schedule dialog stores the alarm). */
    fun setAlarm() = uiState.update { it.copy(hasAlarmSet = true) }

    /**
     * Cancels the delay (the delay dialog's cancel): the pending resume goes, the current item is queued
     * again (cancelDelay, on the main thread: it asks the media controller) and buffering is cleared.
     */
    fun startPlayingFromBeginning() {
        sleepTimerJob?.cancel()
        viewModelScope.launch(dispatchers.main) { cancelDelay() }
        setBuffering(false)
        // Rereads the delay preference so isDelayed reflects the cancelled delay.
        refreshPreferences()
    }

    /**
     * Stores the flag in uiState's isInFullScreen field.
     */
    fun setShuffleEnabled(isEnabled: Boolean) {
        uiState.update { state ->
            state.copy(isInFullScreen = isEnabled)
        }
    }
}
