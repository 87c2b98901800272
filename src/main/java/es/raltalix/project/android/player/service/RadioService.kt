/*
 * Runs a media library service that builds the player and session, answers browse requests through
 * the tree manager, and keeps live radio, stations and on-demand audio playing across network loss
 * and car connections. Items from the streaming schedule or the browse tree are tagged with the
 * referer and reach the session player through setPlaylist or replaceMediaItem. Player callbacks
 * then feed progress storage, analytics and ad polling. The network callback and onStationChanged
 * share wasDisconnected and restoreOnConnect so that a station picked while offline is played
 * again once connectivity returns, and onMetadata and pollNowPlaying share waitingForAd and
 * adWaitJob. onCreate builds the session before restoreState runs, and onDestroy saves progress
 * before it releases the player.
 */
package es.raltalix.project.android.player.service

import app.playerads.PlayerAdsManager
import app.auto.AnalyticsManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import androidx.media3.common.AdViewProvider
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DataSourceBitmapLoader
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.ads.AdsLoader
import androidx.media3.extractor.metadata.id3.TextInformationFrame
import androidx.media3.session.CacheBitmapLoader
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.MediaSession
import androidx.media3.session.SessionCommands
import app.collections.ConversionUtils
import app.player.ServiceBinding
import app.car.CarConnectionHandler
import app.cast.CastController
import com.google.ads.interactivemedia.v3.api.AdError
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.android.gms.internal.ads.Pn
import com.google.android.gms.internal.ads.z70
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import app.match.MatchRepository
import dagger.hilt.android.AndroidEntryPoint
import app.detail.remote.DetailRemoteSource
import app.download.DownloadNotifier
import app.download.DownloadQueue
import extensions.hasAds
import extensions.isCasting
import media.extension.isStationStreaming
import media.extension.isAnyStreaming
import extensions.isShowingAd
import media.extension.getAudioType
import extensions.isVideo
import media.extension.convertToMp3
import media.extension.runIfCommandAvailable
import media.extension.getNetwork
import media.extension.prependImageUrl
import media.extension.prependBaseUrl
import androidx.media3.session.MediaLibraryService.LibraryParams
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import listener.ProgressListener
import listener.StationListener
import mapper.StreamingMapper
import audio.AudioType as PlaybackType
import network.NetworkClient
import app.player.BaseRadioService
import app.player.PlayerCommandsWrapper
import preferences.PreferencesManager
import app.audio.model.AudioProgressDbo
import app.audioprogress.db.AudioProgressDao
import app.data.progress.AudioProgressRepository
import settings.SettingsStore
import streaming.GetAllStreamingByDayUseCase
import timber.log.Timber
import tree.TreeManagerApi
import app.radio.playback.UiMediaManager
import app.audio5.DeleteAudioCompletedUseCase
import app.player.deleteAudioProgress
import app.content.ContentMapper

/**
 * One object serves as session callback, player listener, ad listener and download and UI
 * listener, so onCreate passes this to the session builder, the ads manager and the UI manager,
 * and every callback reads and writes the same fields.
 */
@UnstableApi
@AndroidEntryPoint
class RadioService : BaseRadioService(),
    MediaLibraryService.MediaLibrarySession.Callback,
    Player.Listener,
    AdEvent.AdEventListener,
    AdErrorEvent.AdErrorListener,
    DownloadNotifier,
    ProgressListener,
    StationListener {

    companion object {
        const val INITIAL_VALUE = 0
    }

    @Inject lateinit var analyticsManager: AnalyticsManager
    @Inject lateinit var carConnectionManager: CarConnectionHandler
    @Inject lateinit var treeManager: TreeManagerApi
    @Inject lateinit var downloadManager: DownloadQueue
    @Inject lateinit var preferencesManager: PreferencesManager

    /**
     * Sent as the HTTP Referer header by the data source and used when items are converted; while
     * a car is connected the value gets a "-CAR" suffix, so "R" becomes "R-CAR".
     */
    @Inject lateinit var refererValue: String
    /**
     * Fallback subtitle for live metadata when the stream text gives no usable claim; a blank
     * value leaves the subtitle null.
     */
    @Inject lateinit var defaultClaim: String

    /**
     * Wraps the ExoPlayer built in onCreate; the session is built on this same wrapper, so
     * mediaSession.player and this field refer to one player.
     */
    var player: PlayerCommandsWrapper? = null
    var mediaSession: MediaLibraryService.MediaLibrarySession? = null
    /**
     * Holds the coroutine that runs keepAliveLoop; it is null while tracking is off, so
     * setProgressTracking never starts a second one.
     */
    var positionJob: Job? = null
    /**
     * Holds the pollNowPlaying coroutine; onMetadata launches it only while this is null, and
     * every path that cancels it also clears waitingForAd.
     */
    var adWaitJob: Job? = null

    /**
     * Condition of the pollNowPlaying loop; clearing it ends the loop at its next check even if
     * the job is not cancelled.
     */
    var waitingForAd: Boolean = false
    /**
     * Set by onLost, and by onCreate when no internet-capable network is active; onAvailable
     * clears it after scheduling restoreState.
     */
    var wasDisconnected: Boolean = false
    /**
     * Set by a seek so that the next onIsPlayingChanged skips its analytics call; every run of
     * that callback leaves the flag false.
     */
    var positionDiscontinuity: Boolean = false
    var wasPlayingOnError: Boolean = false
    /**
     * Copied from wasDisconnected by onStationChanged, so a station change made while offline is
     * repeated by onAvailable once the network is back.
     */
    var restoreOnConnect: Boolean = false
    var pendingFlag: Boolean = false
    /** Whether the phone is projected in a car; the car connection observer keeps it. */
    @JvmField var inCarMode = false
    /**
     * The lambda reads analyticsManager only when it is called, so building this during field
     * initialisation, before Hilt injects the lateinit fields, does not touch the uninitialised
     * property.
     */
    val carStateTracker = app.car.CarStateTracker { analyticsManager }
    /**
     * The same deferral applies to playerAdsManager.
     */
    val playerController = app.car.CarModePlayer { playerAdsManager }

    @Inject lateinit var baseImageUrl: String
    @Inject lateinit var baseUrl: String

    @Inject lateinit var getAllStreamingByDayUseCase: GetAllStreamingByDayUseCase
    @Inject lateinit var getAllStationUseCase: DetailRemoteSource
    @Inject lateinit var contentLoader: MatchRepository
    @Inject lateinit var database: AudioProgressDao
    @Inject lateinit var settingsStore: SettingsStore
    @Inject lateinit var networkClient: NetworkClient
    @Inject lateinit var insertAudioProgressUseCase: z70
    @Inject lateinit var deleteAudioCompletedUseCase: DeleteAudioCompletedUseCase
    @Inject lateinit var adsLoader: Pn
    @Inject lateinit var playerAdsManager: PlayerAdsManager
    @Inject lateinit var cache: Cache
    @Inject lateinit var uiMediaManager: UiMediaManager
    @Inject lateinit var castManager: CastController
    @Inject lateinit var connectivityManager: ConnectivityManager

    /**
     * Schedule entries passed to loadMediaItems by restoreState and by continuous playback after
     * an item ends.
     */
    val pendingItems: ArrayList<Any> = ArrayList()
    /**
     * Loop condition of keepAliveLoop, kept equal to the last value passed to setProgressTracking.
     */
    var autoStartEnabled: Boolean = true
    /**
     * Set from the browse tree's root item in onAddMediaItems; decides how continuous playback
     * goes on after an item ends.
     */
    var playbackType: PlaybackType = PlaybackType.Streaming
    /**
     * Network of the root item, stored by onAddMediaItems when that item is streaming.
     */
    var currentSubtitle: String = ""

    /**
     * Pauses the session player on the app's STOP_ALARM broadcast; registered in onCreate and
     * unregistered in onDestroy.
     */
    val alarmStopReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            mediaSession?.player?.pause()
        }
    }

    /**
     * Registered as the default-network callback, so onAvailable fires for the current network at
     * registration and again on each switch; onLost marks the disconnection that onAvailable later
     * repairs.
     */
    val networkCallback: ConnectivityManager.NetworkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            Timber.tag("ProgressError").e("onAvailable")
            if (wasDisconnected) {
                // restoreState reloads the selected item or the schedule; the station is replayed
                // only when onStationChanged ran while the network was lost.
                CoroutineScope(Dispatchers.Main).launch {
                    restoreState()
                    if (restoreOnConnect) {
                        onStationChanged()
                        restoreOnConnect = false
                    }
                }
                // Cleared synchronously rather than inside the coroutine, so a second onAvailable
                // that arrives before the coroutine runs does not schedule a second restore.
                wasDisconnected = false
            }
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            Timber.tag("ProgressError").e("onLost")
            wasDisconnected = true
        }
    }

    /**
     * Looks up the position of parentId in the tree and tells connected browsers that the children
     * of that node changed, with that value as the item count; an unknown id (null) sends nothing.
     */
    fun applyStationIndex(parentId: String) {
        val itemCount = treeManager.findIndexById(parentId) ?: return
        mediaSession?.notifyChildrenChanged(parentId, itemCount, null)
    }

    /**
     * Refreshes the now-playing metadata while waiting for an ad break:
     * every 5 s outside an ad and every 10 s during one.
     */
    suspend fun pollNowPlaying() {
        // A pass takes about 15 s: a refresh outside an ad, a 5 s wait, a refresh that also
        // carries the album title during an ad, then a 10 s wait.
        while (waitingForAd) {
            // Outside an ad, the current item is replaced at its index with a copy that carries
            // the same artwork URI, which makes the session publish the item's metadata again.
            if (!mediaSession.isShowingAd()) {
                mediaSession?.player?.currentMediaItem?.let { item ->
                    val artworkUri = item.mediaMetadata.artworkUri.toString()
                    mediaSession?.let { session ->
                        session.runIfCommandAvailable {
                            session.player.replaceMediaItem(
                                session.player.currentMediaItemIndex,
                                item.buildUpon()
                                    .setMediaMetadata(
                                        item.mediaMetadata.buildUpon().setArtworkUri(Uri.parse(artworkUri)).build()
                                    )
                                    .build()
                            )
                        }
                    }
                }
            }
            delay(5_000)

            // During an ad the copy also carries the album title, which is read before the item is
            // rebuilt.
            if (mediaSession.isShowingAd()) {
                mediaSession?.player?.currentMediaItem?.let { item ->
                    val d = item.mediaMetadata
                    val artworkUri = d.artworkUri.toString()
                    val albumTitle = d.albumTitle.toString()
                    mediaSession?.let { session ->
                        session.runIfCommandAvailable {
                            session.player.replaceMediaItem(
                                session.player.currentMediaItemIndex,
                                item.buildUpon()
                                    .setMediaMetadata(
                                        item.mediaMetadata.buildUpon()
                                            .setAlbumTitle(albumTitle)
                                            .setArtworkUri(Uri.parse(artworkUri))
                                            .build()
                                    )
                                    .build()
                            )
                        }
                    }
                }
            }
            delay(10_000)
            // A connected cast session ends the polling; the job cancels itself, so the loop stops
            // at its next suspension point, and waitingForAd is cleared so the while check fails
            // as well.
            if (castManager.isConnected()) {
                adWaitJob?.cancel()
                waitingForAd = false
                adWaitJob = null
            }
        }
    }

    suspend fun loadMediaItems(
        streamings: ArrayList<*>,
        requestAutoStartPlay: Boolean
    ) {
        // A station other than the national default and the empty slug is played from the tree
        // instead of the schedule, so "emisoras/x" skips the schedule entirely.
        val station = preferencesManager.getSelectedStation()
        if (station != "emisoras/emisora-nacional" && station != "") {
            CoroutineScope(Dispatchers.Main).launch {
                withStation(station) { setPlaylist(listOf(it), requestAutoStartPlay) }
            }
        } else {
            // The schedule maps to one item, which is converted with the referer (suffixed "-CAR"
            // while a car is connected) before it becomes the live playlist.
            val updatedAudios = StreamingMapper.toMediaItem(streamings)
            val toBeUsedReferer = refererValue.takeIf {
                !carConnectionManager.isConnected()
            } ?: "$refererValue-CAR"

            setLivePlaylist(listOf(updatedAudios.convertToMp3(toBeUsedReferer)), requestAutoStartPlay)
        }
    }

    suspend fun keepAliveLoop() {
        // Reloads the schedule every 30 s; the next wait starts only after loadStreamingSchedule
        // returns, and clearing autoStartEnabled ends the loop at the next check.
        while (autoStartEnabled) {
            delay(30_000)
            loadStreamingSchedule()
        }
    }

    /**
     * Plays the item at once, then asks the tree for its address and refreshes the browse node
     * that the tree reports back.
     */
    fun playItem(item: MediaItem) {
        setPlaylist(listOf(item), true)
        treeManager.requestUrl(item) { applyStationIndex(it) }
    }

    /**
     * The station by its slug as the browse tree holds it (picked in Android Auto); none where the tree holds no
     * node for it (MediaItem.EMPTY, which the player can't play): the station view model has put it on the player.
     */
    private fun withStation(station: String, use: (MediaItem) -> Unit) {
        treeManager.findItemById(station).takeIf { it != MediaItem.EMPTY }?.let(use)
    }

    suspend fun loadStreamingSchedule() {
        // collectLatest cancels a load still running for an older emission when a newer list
        // arrives. Schedule refreshes never start playback, nor stop a stream that plays: autoStart is the player's play state.
        getAllStreamingByDayUseCase.execute(ContentMapper.getTodayName()).collectLatest { streamings ->
            // A delayed radio keeps the stream it plays behind live: the reload would put it back on live.
            if (!preferencesManager.isDelayEnabled()) loadMediaItems(ArrayList(streamings), mediaSession?.player?.playWhenReady == true)
        }
    }

    /**
     * Children come straight from the tree manager; when params are missing, empty library params
     * are passed instead of null.
     */
    override fun onGetChildren(
        session: MediaLibraryService.MediaLibrarySession,
        browser: MediaSession.ControllerInfo,
        parentId: String,
        page: Int,
        pageSize: Int,
        params: MediaLibraryService.LibraryParams?
    ): ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> {
        Timber.tag("AndroidAutoImpl").e("onGetChildren $parentId")
        return treeManager.createSession(parentId, this, params ?: LibraryParams.Builder().build())
    }

    /**
     * Both download callbacks rebuild the download nodes of the browse tree on the main thread;
     * warnings change nothing.
     */
    override fun showInfo(downloadId: String) {
        CoroutineScope(Dispatchers.Main).launch { treeManager.refreshDownloads() }
    }

    override fun showMessage(downloadId: String) {
        CoroutineScope(Dispatchers.Main).launch { treeManager.refreshDownloads() }
    }

    override fun showWarning(downloadId: String) {}

    /**
     * When the new item belongs to the same network as the one playing, the player's own URI and
     * ads configuration are kept, so only the metadata changes. An item from another network is
     * converted with the referer instead. Either result replaces the item at the current index.
     * Two items that both have no network compare equal and take the first branch.
     */
    suspend fun updateCurrentItem(mediaItem: MediaItem) {
        val currentItem = mediaSession?.player?.currentMediaItem
        val currentMediaItem = mediaItem.takeIf {
            currentItem.getNetwork == mediaItem.getNetwork
        }?.let {
            it.buildUpon()
                .setAdsConfiguration(mediaSession?.player?.currentMediaItem?.localConfiguration?.adsConfiguration)
                .setUri(mediaSession?.player?.currentMediaItem?.localConfiguration?.uri)
                .build()
        } ?: run {
            val toBeUsedReferer = refererValue.takeIf {
                !carConnectionManager.isConnected()
            } ?: "$refererValue-CAR"
            mediaItem.convertToMp3(toBeUsedReferer)
        }
        mediaSession?.runIfCommandAvailable {
            mediaSession?.player?.let { it.replaceMediaItem(it.currentMediaItemIndex, currentMediaItem) }
        }
    }

    /**
     * Stores the position of on-demand items only, and only when not casting. Position and
     * duration are read before the coroutine starts, so they match the moment of the call.
     */
    fun saveAudioProgress(mediaItem: MediaItem?) {
        if (!mediaItem.isAnyStreaming && !mediaSession.isCasting()) {
            val position = mediaSession?.player?.currentPosition?.toFloat() ?: 0.0f
            val duration = mediaSession?.player?.duration ?: 0L
            // A row is written only before the end: at 30000 ms of 60000 ms it is saved, at 60000
            // ms it is not. An unknown duration is C.TIME_UNSET, a negative value, so nothing is
            // saved then, and neither is anything without a session (0 < 0).
            if (position < duration) {
                CoroutineScope(Dispatchers.Main).launch {
                    if (mediaItem == null) return@launch
                    // Items whose id is not a number get no progress row.
                    val audioId = mediaItem.mediaId.toLongOrNull() ?: return@launch
                    val metadata = mediaItem.mediaMetadata
                    val extras = metadata.extras
                    // The stored length uses the Duration extra if present, then EndTime, then 0;
                    // the player's duration is stored separately as the last argument.
                    val audioProgress = AudioProgressDbo(
                        audioId,
                        position,
                        System.currentTimeMillis(),
                        metadata.title.toString(),
                        metadata.subtitle.toString(),
                        mediaItem.localConfiguration?.uri.toString(),
                        metadata.artworkUri.toString(),
                        extras?.getLong("CategoryId") ?: 0L,
                        extras?.getString("SectionType") ?: "",
                        extras?.getString("AudioType") ?: "",
                        metadata.description.toString(),
                        metadata.description.toString(),
                        extras?.getInt("StartTime") ?: 0,
                        extras?.takeIf { it.containsKey("Duration") }?.getInt("Duration") ?: extras?.getInt("EndTime") ?: 0,
                        extras?.getString("ContentUrl") ?: "",
                        extras?.getBoolean("PlayAsVideo") ?: false,
                        duration
                    )
                    (insertAudioProgressUseCase.a as AudioProgressRepository).dao.insert(audioProgress)
                    // After the progress row is written, the completed entry for the same id is
                    // deleted and the screens are told that progress changed.
                    deleteAudioCompletedUseCase(audioId)
                    uiMediaManager.refreshProgress()
                }
            }
        }
    }

    /**
     * Starts the keep-alive job once when enabled and cancels it when disabled. autoStartEnabled
     * is written after the launch, but launching on Dispatchers.Main dispatches the loop later, so
     * when this is called from the main thread the loop's first check already sees the new value.
     */
    fun setProgressTracking(enabled: Boolean) {
        if (enabled) {
            if (positionJob == null) {
                positionJob = CoroutineScope(Dispatchers.Main).launch { keepAliveLoop() }
                // launch has already started the job, so start() does nothing more.
                positionJob?.start()
            }
        } else {
            positionJob?.cancel()
            positionJob = null
        }
        autoStartEnabled = enabled
    }

    override fun onGetItem(
        session: MediaLibraryService.MediaLibrarySession,
        browser: MediaSession.ControllerInfo,
        mediaId: String
    ): ListenableFuture<LibraryResult<MediaItem>> {
        Timber.tag("AndroidAutoImpl").e("onGetItem $mediaId")
        // The tree's answer for the id is returned as an immediate successful result, whatever
        // item it is.
        val item = treeManager.findItemById(mediaId)
        return Futures.immediateFuture(LibraryResult.ofItem(item, null))
    }

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
        val audioType = mediaMetadata.extras?.getString("AudioType")
        // Tracking runs only for items whose AudioType extra parses to a streaming type; a missing
        // extra turns it off.
        setProgressTracking(audioType != null && ConversionUtils.isStreamingType(ConversionUtils.parseContentType(audioType)))
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        // Completion counts only for non-streaming items whose position reached the duration; a
        // live stream that reaches STATE_ENDED is ignored here.
        if (playbackState == Player.STATE_ENDED) {
            val session = mediaSession ?: return
            val currentItem = session.player.currentMediaItem
            if (currentItem != null && !currentItem.isAnyStreaming &&
                session.player.currentPosition >= session.player.duration
            ) {
                analyticsManager.trackCompleted(currentItem)
                // Its listening progress gives way to a completion (DeleteAudioProgressJob).
                CoroutineScope(Dispatchers.Main).launch { deleteAudioProgress(currentItem) }
                // The current item is read again and, for on-demand audio when not casting,
                // refreshed through updateCurrentItem.
                val next = session.player.currentMediaItem
                if (!next.isAnyStreaming && !mediaSession.isCasting()) {
                    CoroutineScope(Dispatchers.Main).launch { next?.let { updateCurrentItem(it) } }
                }
                // With continuous playback on, live types reload the schedule (autostart is true
                // only for VideoStreaming) and station streaming replays the selected station;
                // other types stop here.
                if (preferencesManager.isContinuousPlaybackEnabled()) {
                    when (playbackType) {
                        PlaybackType.Streaming, PlaybackType.VideoStreaming -> {
                            val playAsVideo = playbackType == PlaybackType.VideoStreaming
                            CoroutineScope(Dispatchers.Main).launch { loadMediaItems(pendingItems, playAsVideo) }
                        }
                        PlaybackType.StationStreaming -> {
                            val station = preferencesManager.getSelectedStation()
                            CoroutineScope(Dispatchers.Main).launch { withStation(station) { playItem(it) } }
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
        // Only seeks set the flag; automatic transitions and other reasons leave it as it is.
        if (reason == Player.DISCONTINUITY_REASON_SEEK) {
            positionDiscontinuity = true
        }
    }

    /**
     * On each transition, any ad polling started for the previous item is stopped. Live items turn
     * schedule refresh on; other items turn it off and go through updateCurrentItem.
     */
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        if (!mediaItem.isAnyStreaming) {
            CoroutineScope(Dispatchers.Main).launch { mediaItem?.let { updateCurrentItem(it) } }
        }
        setProgressTracking(mediaItem.isAnyStreaming)
        adWaitJob?.cancel()
        waitingForAd = false
        adWaitJob = null
    }

    /**
     * Reads the station slug from the app_prefs file, defaulting to the national station. A real
     * slug is played from the tree; otherwise the station list is loaded and its result played.
     * Recording wasDisconnected lets onAvailable repeat this once the network returns.
     */
    override fun onStationChanged() {
        val station = getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
            .getString("station_prefs", "emisoras/emisora-nacional")
        if (station != "emisoras/emisora-nacional" && station != null && !station.isBlank()) {
            CoroutineScope(Dispatchers.Main).launch { withStation(station) { playItem(it) } }
        } else {
            treeManager.loadStations(null) { playItem(it) }
        }
        restoreOnConnect = wasDisconnected
    }

    override fun onMetadata(metadata: Metadata) {
        // Only the first metadata entry is checked, and only an ID3 text frame on a live item
        // changes anything.
        val entry = metadata.get(0)
        if (entry is TextInformationFrame) {
            if (mediaSession?.player?.currentMediaItem.isAnyStreaming) {
                // Artist and title come from the first value split on " - ": "A - B" gives artist
                // A and title B, "A - B - C" gives A and C, and text without the separator puts
                // the whole string in both.
                val titleParts = entry.values.firstOrNull()?.split(" - ")
                // Station names in the stream text are not shown as a claim
                val streamClaim = entry.values.firstOrNull()
                    ?.takeUnless { listOf("SampleFM", "Samplestar", "SAMPLE RADIO").contains(it.substringBefore(" - ")) }
                // Claim order is the stream text, then defaultClaim when it is not blank,
                // otherwise null, which clears the subtitle.
                val claim = streamClaim ?: defaultClaim.takeUnless { it.isBlank() }
                mediaSession?.player?.currentMediaItem?.let { item ->
                    mediaSession?.runIfCommandAvailable {
                        mediaSession?.player?.let { player ->
                            player.replaceMediaItem(
                                player.currentMediaItemIndex,
                                item.buildUpon()
                                    .setMediaMetadata(
                                        item.mediaMetadata.buildUpon()
                                            .setArtist(titleParts?.firstOrNull())
                                            .setTitle(titleParts?.lastOrNull())
                                            .setSubtitle(claim)
                                            .build()
                                    )
                                    .build()
                            )
                        }
                    }
                }
                val currentPlayer = mediaSession?.player
                // Ad polling is for a ready, non-cast live item that has ads; waitingForAd is set
                // on each such frame, but a job is launched only when none exists.
                if (currentPlayer != null && currentPlayer.playbackState == Player.STATE_READY &&
                    !mediaSession.isCasting()
                ) {
                    val currentItem = mediaSession?.player?.currentMediaItem
                    if (currentItem.isAnyStreaming && currentItem.hasAds()) {
                        waitingForAd = true
                        if (adWaitJob == null) {
                            adWaitJob = CoroutineScope(Dispatchers.Main).launch { pollNowPlaying() }
                            adWaitJob?.start()
                        }
                    }
                }
            }
        }
    }

    override fun onConnect(
        session: MediaSession,
        controller: MediaSession.ControllerInfo
    ): MediaSession.ConnectionResult {
        return if (controller.packageName == "com.google.android.projection.gearhead") {
            // Android Auto gets every session command except library search
            val commands = MediaSession.ConnectionResult.DEFAULT_SESSION_AND_LIBRARY_COMMANDS.commands
                .filter { it.commandCode != 50005 }
            MediaSession.ConnectionResult.AcceptedResultBuilder(session)
                .setAvailableSessionCommands(SessionCommands.Builder().addSessionCommands(commands).build())
                .build()
        } else {
            // Other controllers get the default connection result of the superclass callback.
            super.onConnect(session, controller)
        }
    }

    override fun onAddMediaItems(
        mediaSession: MediaSession,
        controller: MediaSession.ControllerInfo,
        mediaItems: MutableList<MediaItem>
    ): ListenableFuture<MutableList<MediaItem>> {
        // When the tree's root item is streaming, it sets the type and network that continuous
        // playback uses later; the current item's progress is saved before the new items replace
        // it.
        val currentItem = treeManager.getRootItem()
        if (currentItem != null && currentItem.isAnyStreaming) {
            playbackType = currentItem.getAudioType() ?: PlaybackType.Undefined
            currentSubtitle = currentItem.getNetwork ?: ""
        }
        saveAudioProgress(mediaSession.player.currentMediaItem)
        // For Android Auto, ads are turned off and the items are resolved in a coroutine; the
        // returned future completes only once the coroutine has mapped them.
        return if (controller.packageName == "com.google.android.projection.gearhead") {
            playerAdsManager.disableAds()
            val future = SettableFuture.create<MutableList<MediaItem>>()
            CoroutineScope(Dispatchers.Main).launch {
                val toBeUsedReferer = refererValue.takeIf {
                    !carConnectionManager.isConnected()
                } ?: "$refererValue-CAR"
                // The future is completed on the main dispatcher, so the controller's request
                // stays pending until every item has been resolved with the referer.
                // A browser sends only the picked item's id; the tree gives it back its address.
                future.set(mediaItems.map { (treeManager.withDefaults(it) ?: it).convertToMp3(toBeUsedReferer) }.toMutableList())
            }
            future
        } else {
            // Other controllers keep their items unchanged; the tree is asked for the first item's
            // address (MediaItem.EMPTY for an empty list) and the browse node it reports is
            // refreshed.
            treeManager.requestUrl(mediaItems.firstOrNull() ?: MediaItem.EMPTY) { applyStationIndex(it) }
            super.onAddMediaItems(mediaSession, controller, mediaItems)
        }
    }

    override fun onSaveProgressRequested() {
        saveAudioProgress(mediaSession?.player?.currentMediaItem)
    }

    override fun onGetLibraryRoot(
        session: MediaLibraryService.MediaLibrarySession,
        browser: MediaSession.ControllerInfo,
        params: MediaLibraryService.LibraryParams?
    ): ListenableFuture<LibraryResult<MediaItem>> {
        Timber.tag("AndroidAutoImpl").e("onGetLibraryRoot")
        // The root is the cached tree node, and the browser's params are passed back unchanged.
        val rootItem = treeManager.getCache().nodeItem
        return Futures.immediateFuture(LibraryResult.ofItem(rootItem, params))
    }

    override fun onPlayerError(error: PlaybackException) {
        // Only a failed network connection is handled: progress is saved if the network is already
        // known to be lost, then the player is paused.
        if (error.errorCode == PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED) {
            if (wasDisconnected) {
                saveAudioProgress(mediaSession?.player?.currentMediaItem)
            }
            wasPlayingOnError = mediaSession?.player?.playbackState == Player.STATE_IDLE
            mediaSession?.player?.pause()
        }
    }

    override fun onAdError(adError: AdErrorEvent) {
        Timber.tag("PlayerAdsManager").e("Ad error: " + adError.error)
        // Only load errors end the ad break for analytics; other ad errors are only logged.
        if (adError.error.errorType == AdError.AdErrorType.LOAD) {
            analyticsManager.onAdsFinished(mediaSession?.player?.currentMediaItem)
        }
    }

    override fun onAdEvent(adEvent: AdEvent) {
        Timber.tag("AdEvent").e("AD EVENT: " + adEvent.type)
        // A failed ad-break fetch and the end of all ads both report the ads as finished for the
        // current item.
        when (adEvent.type) {
            AdEvent.AdEventType.AD_BREAK_FETCH_ERROR,
            AdEvent.AdEventType.ALL_ADS_COMPLETED ->
                analyticsManager.onAdsFinished(mediaSession?.player?.currentMediaItem)
            else -> {}
        }
    }

    override fun onCreate() {
        super.onCreate()

        // Speech content with media usage; passing true to setAudioAttributes lets the player
        // handle audio focus.
        val audioAttributes = AudioAttributes.Builder()
            .setContentType(C.AUDIO_CONTENT_TYPE_SPEECH)
            .setUsage(C.USAGE_MEDIA)
            .build()
        val exoPlayerBuilder = ExoPlayer.Builder(this)
        // Every HTTP request from this factory carries the injected Referer header.
        val httpDataSourceFactory = DefaultHttpDataSource.Factory()
            .setDefaultRequestProperties(mapOf("Referer" to refererValue))
        val dataSourceFactory = DefaultDataSource.Factory(this, httpDataSourceFactory)
        playerAdsManager.initialize(this, this, this)
        val mediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory)
        // Reads from the injected cache and fetches misses upstream; with a null write sink, data
        // fetched here is not written into the cache.
        val cacheDataSourceFactory = CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(dataSourceFactory)
            .setCacheWriteDataSinkFactory(null)
        mediaSourceFactory.setDataSourceFactory(cacheDataSourceFactory)
        // The ads loader is obtained through a provider, so it is requested only when an item with
        // an ads configuration is prepared, after initialize has run.
        mediaSourceFactory.setLocalAdInsertionComponents(
            AdsLoader.Provider { playerAdsManager.getAdsLoader() },
            playerAdsManager as AdViewProvider
        )
        val exoPlayer = exoPlayerBuilder
            .setMediaSourceFactory(mediaSourceFactory)
            .setAudioAttributes(audioAttributes, true)
            .setHandleAudioBecomingNoisy(true)
            .setSeekBackIncrementMs(15_000)
            .setSeekForwardIncrementMs(15_000)
            .build()
        val playerWrapper = PlayerCommandsWrapper(exoPlayer)
        player = playerWrapper

        // The service itself is the session callback, so browse, connect and add requests arrive
        // in the overrides of this class.
        val sessionBuilder = MediaLibraryService.MediaLibrarySession.Builder(this, playerWrapper, this)
        val intent = Intent("es.raltalix.project.android.OPEN_MAIN_ACTIVITY")
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        // Opening the session activity sends this action to the main activity and reuses that
        // activity when it is already on top.
        val sessionActivity = PendingIntent.getActivity(
            applicationContext,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        mediaSession = sessionBuilder
            .setSessionActivity(sessionActivity)
            .setBitmapLoader(CacheBitmapLoader(DataSourceBitmapLoader(this)))
            .build()
        // Registering this as the player listener makes the state, metadata and error overrides
        // fire; the ads manager is attached to the same wrapper.
        mediaSession?.player?.addListener(this)
        playerAdsManager.attachPlayer(playerWrapper)

        // From API 33 the receiver is registered as not exported, so only the app itself can
        // deliver STOP_ALARM.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            registerReceiver(alarmStopReceiver, IntentFilter("STOP_ALARM"), Context.RECEIVER_NOT_EXPORTED)
        else
            registerReceiver(alarmStopReceiver, IntentFilter("STOP_ALARM"))

        val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // Computed before the callback is registered on the next line, because registering a
        // default-network callback reports the current network to onAvailable right away, and that
        // call reads this flag. The flag ends up true when the active network lacks internet
        // capability, and also when there is no active network (null capabilities). In both cases
        // the first onAvailable then runs restoreState again.
        wasDisconnected = networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) != true

        connectivityManager.registerDefaultNetworkCallback(networkCallback)
        // A car connection here only raises pendingFlag.
        carConnectionManager.attach(this, ServiceBinding(this) { connected ->
            if (connected) pendingFlag = true
        })
        restoreState()
        // Downloads are paused while the service runs and resumed in onDestroy.
        downloadManager.pause(this)
        uiMediaManager.addProgressListener(this)
        uiMediaManager.addStationListener(this)
    }

    /**
     * Progress is saved first, while the session and player still exist, because saveAudioProgress
     * reads their position. Jobs, listeners, the receiver and the network callback are removed
     * next, and the player and session are released last.
     */
    override fun onDestroy() {
        Timber.tag("RadioService").e("RadioService: onDestroy")
        Timber.tag("ProgressError").e("onDestroy")
        saveAudioProgress(mediaSession?.player?.currentMediaItem)
        positionJob?.cancel()
        positionJob = null
        adWaitJob?.cancel()
        waitingForAd = false
        adWaitJob = null
        downloadManager.resume(this)
        uiMediaManager.removeListeners(this)
        unregisterReceiver(alarmStopReceiver)
        connectivityManager.unregisterNetworkCallback(networkCallback)
        carConnectionManager.detach(this)
        // The session's player is released before the session itself.
        mediaSession?.let { session ->
            session.player.release()
            try {
                session.release()
            } catch (e: Exception) {
            }
            mediaSession = null
        }
        player?.let {
            it.release()
            player = null
        }
        playerAdsManager.release()
        super.onDestroy()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        // Removing the app's task stops the service, which then runs onDestroy.
        stopSelf()
    }

    /**
     * Every controller gets the same session, or null once onDestroy has cleared it.
     */
    override fun onGetSession(
        controllerInfo: MediaSession.ControllerInfo
    ): MediaLibraryService.MediaLibrarySession? = mediaSession

    /**
     * Android Auto and the media notification always reach the tracking check; other controllers
     * reach it only when they sent the current request and the app's UI is visible.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        val isAndroidAuto =
            mediaSession?.controllerForCurrentRequest?.packageName == "com.google.android.projection.gearhead"
        if (!isAndroidAuto) {
            val isNotificationController = mediaSession?.controllerForCurrentRequest
                ?.connectionHints?.getBoolean("androidx.media3.session.MediaNotificationManager") == true
            if (!isNotificationController) {
                if (mediaSession?.controllerForCurrentRequest == null || !uiMediaManager.isVisible()) {
                    positionDiscontinuity = false
                    return
                }
                if (mediaSession?.controllerForCurrentRequest
                        ?.connectionHints?.getBoolean("androidx.media3.session.MediaNotificationManager") == true
                ) {
                    positionDiscontinuity = false
                    return
                }
            }
        }

        // A change right after a seek is not tracked and only clears the flag; casting also skips
        // tracking.
        if (!mediaSession.isCasting() && !positionDiscontinuity) {
            analyticsManager.trackPlayback(mediaSession?.player?.currentMediaItem, isPlaying)
            return
        }

        positionDiscontinuity = false
    }

    /**
     * Replaces the whole queue, prepares it and sets playWhenReady to autoStart, so false loads
     * the items paused.
     */
    fun setPlaylist(items: List<MediaItem>, autoStart: Boolean) {
        mediaSession?.runIfCommandAvailable {
            mediaSession?.player?.let { sessionPlayer ->
                sessionPlayer.setMediaItems(items)
                sessionPlayer.prepare()
                sessionPlayer.playWhenReady = autoStart
            }
        }
    }

    /**
     * With no selected item, the station list is loaded paused and the schedule is reloaded. A
     * live non-station item reloads the schedule, with playAsVideo as the autostart request. Any
     * other item is set paused, with the base and image URLs prepended.
     */
    fun restoreState() {
        val item = uiMediaManager.getSelectedItem()
        if (item == null) {
            CoroutineScope(Dispatchers.Main).launch {
                treeManager.loadStations(null) { setPlaylist(listOf(it), false) }
            }
            CoroutineScope(Dispatchers.Main).launch { loadStreamingSchedule() }
        } else if (item.isAnyStreaming && !item.isStationStreaming) {
            val playAsVideo = item.isVideo()
            CoroutineScope(Dispatchers.Main).launch { loadMediaItems(pendingItems, playAsVideo) }
        } else {
            setPlaylist(listOf(item.prependBaseUrl(baseUrl).prependImageUrl(baseImageUrl)), false)
        }
    }

    /** The station's songs, matched by artist and title to give the song on air its cover. */
    val songList: ArrayList<songs.SongEntry> = ArrayList()

    /** Keeps the streaming schedule up to date while the service runs. */
    suspend fun updateStreaming() = keepAliveLoop()

    /** Drops an audio's stored position, from the progress table the service already holds. */
    val deleteAudioProgressUseCase by lazy { app.data.progress.DeleteAudioProgressUseCase(database) }

    /** Records an audio as listened to the end, in the completed table of the app's database. */
    val insertAudioCompletedUseCase by lazy {
        // Built on first use from the completed-table DAO, which comes from the database provider
        // reached through the service's generated component.
        app.audio5.InsertAudioCompletedUseCase(
            (generatedComponent() as app.navigation2.AppServiceInjector).component.databaseProvider.get().audioCompletedDao()
        )
    }

    /** Tells the screens that stored progress changed, as saveAudioProgress does. */
    fun audioStateManager(): UiMediaManager = uiMediaManager

    /** Reads an audio's stored position, from the progress table the service already holds. */
    val getAudioProgressUseCase by lazy { app.player.GetAudioProgressUseCase(database) }
}
