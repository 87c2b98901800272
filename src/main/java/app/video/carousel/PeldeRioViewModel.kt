/*
 * Turns navigation arguments saved as JSON into a playlist of media items and a page list in which
 * an ad page follows every third video, then drives a single ExoPlayer for the carousel. The init
 * block parses the arguments and computes the start page; the screen then calls initPlayer, which
 * builds the player and a playlist preloader from one preload builder whose looper is a dedicated
 * audio-priority thread. As a Player.Listener the class copies playback events into the uiState
 * flow and the progress state. onCleared releases the preloader, the player and the thread.
 */
package app.video.carousel

import app.ads.ConsentManager
import app.pelderio.item.CarouselItemType
import androidx.compose.runtime.mutableStateOf
import app.navigation2.InjectedApplication
import app.player.preload.PlaylistPreloader
import app.radio.playback.UiMediaManager
import app.pelderio.PeldeRioUiState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.squareup.moshi.Moshi
import androidx.lifecycle.ViewModel
import es.raltalix.project.android.navigation.argument.PeldeRioArguments
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import media.extension.prependBaseUrl
import android.os.Bundle
import android.os.HandlerThread
import android.os.Process
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.ResolvingDataSource
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager
import app.interceptor.BackendResolver

class PeldeRioViewModel(
    val injectedApplication: InjectedApplication?,
    private val cookieManager: ConsentManager,
    uiMediaManager: UiMediaManager,
    savedStateHandle: SavedStateHandle,
) : ViewModel(), Player.Listener {

    /**
     * Prefixed to each track's URI through prependBaseUrl, and to a video's slug to form its
     * more-info link.
     */
    private val baseUrl = "https://www.radio.example"
    /**
     * Started only in initPlayer and quit in onCleared; its looper runs the preloading.
     */
    private val playbackThread = HandlerThread("playback-thread", Process.THREAD_PRIORITY_AUDIO)
    private var playlist: List<MediaItem> = emptyList()

    // region Player preload
    var playlistPreloader: PlaylistPreloader? = null
    /**
     * Counts ad pages as well as videos; initPlayer converts it back into a playlist index.
     */
    var startPosition: Int = 0
    // endregion

    private val _uiState = MutableStateFlow(PeldeRioUiState())
    val uiState: MutableStateFlow<PeldeRioUiState> get() = _uiState

    private val progress = mutableFloatStateOf(0f)
    val playerVolume = mutableFloatStateOf(1f)
    private val player: MutableState<ExoPlayer?> = mutableStateOf(null)

    /** The position the progress row shows, in ms. */
    val playbackPosition: FloatState get() = progress
    /** The carousel's player, once [initPlayer] has built it. */
    val playerState: State<ExoPlayer?> get() = player
    /** The pager's first page: the start video's page, counting the ad pages before it. */
    val initialPage: Int get() = startPosition
    /** The playlist's videos, one a video page. */
    val mediaItems: List<MediaItem> get() = playlist
    val preloader: PlaylistPreloader? get() = playlistPreloader

    init {
        // A missing key becomes an empty string, which skips building the playlist and leaves the
        // default UI state, with no pages.
        val argsJson: String = savedStateHandle["video_carousel_args"] ?: ""
        uiMediaManager.prepare()

        if (argsJson.isNotEmpty()) {

            val carouselItems = mutableListOf<CarouselItemType>()
            // A null result from the adapter falls back to default arguments.
            val args = Moshi.Builder().build().adapter(PeldeRioArguments::class.java).fromJson(argsJson)
                ?: PeldeRioArguments()
            // The track serves as both media id and URI, and the slug goes into the extras under
            // ContentUrl so that onMediaItemTransition can read it back.
            playlist = args.data.map {
                MediaItem.Builder().apply {
                    setMediaMetadata(MediaMetadata.Builder().apply {
                        setTitle(it.title)
                        setExtras(Bundle().apply {
                            putString("ContentUrl", it.slug)
                        })

                    }.build())
                    setMediaId(it.track)
                    setUri(it.track)
                }.build().prependBaseUrl(baseUrl)
            }
            // Ads are mixed in only when the consent manager is ready and there are more than
            // three videos.
            val addAds = cookieManager.isReady() && playlist.size > 3

            // one ad slot is counted for every three videos before the start position, when ads are added
            startPosition = if (addAds) args.initialPosition / 3 + args.initialPosition else args.initialPosition

            // With seven videos and ads the pages run V V V A V V V A V; for initialPosition 4,
            // startPosition is 4/3 + 4 = 5, the page of the fifth video.
            playlist.forEachIndexed { index, mediaQueueItem ->

                carouselItems.add(CarouselItemType.VIDEO)
                if (addAds && (index + 1) % 3 == 0)
                    carouselItems.add(CarouselItemType.AD)
            }

            _uiState.update {
                it.copy(
                    items = carouselItems,
                )
            }
        }
    }

    // region Player
    override fun onVolumeChanged(volume: Float) {
        // A volume of zero marks the UI as muted, and any other value clears the flag.
        _uiState.update {
            it.copy(isMuted = volume == 0f)
        }
    }


    /**
     * Any other state, such as STATE_ENDED, leaves the flags as they are.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_READY -> _uiState.update {
                it.copy(isVideoReady = true, isVideoLoading = false)
            }

            Player.STATE_BUFFERING -> _uiState.update {
                it.copy(isVideoLoading = true)
            }

            Player.STATE_IDLE -> _uiState.update {
                it.copy(isVideoReady = false, isVideoLoading = false)
            }


            else -> {}
        }
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int,
    ) {
        // In this class the progress moves only on discontinuities such as seeks or item changes,
        // not continuously while a video plays.
        progress.value = newPosition.positionMs.toFloat()
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        // A missing title gives an empty string, and a blank or missing slug gives an empty link;
        // otherwise the link is baseUrl, a slash and the slug.
        _uiState.update {
            it.copy(
                currentTitle = mediaItem?.mediaMetadata?.title?.toString() ?: "",
                moreInfoLink = (mediaItem
                    ?.mediaMetadata
                    ?.extras
                    ?.getString("ContentUrl")
                    ?.takeIf { s -> s.isNotBlank() }?.let { path -> "$baseUrl/$path" })
                    ?: ""
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The preloader and the player are released before the thread quits, because preloading
        // runs on that thread's looper; the fields are then nulled so that the state exposes no
        // released player.
        playlistPreloader?.release()
        val player = player.value
        player?.removeListener(this)
        player?.release()
        playbackThread.quit()
        playlistPreloader = null
        this.player.value = null
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        _uiState.update {
            it.copy(isVideoPlaying = isPlaying)
        }
    }

    /**
     * Pauses without releasing the player; nothing in this class clears the disposed flag again.
     */
    fun pausePlayback() {
        player.value?.pause()
        _uiState.update {
            it.copy(isVideoDisposed = true)
        }
    }

    /**
     * Builds the carousel's player once, on the playback thread, with the start video (the start
     * page less the ad pages before it) and lets it play as soon as it is ready; the preloader
     * queues the videos after it.
     */
    fun initPlayer(player: ExoPlayer?, uiState: PeldeRioUiState) {
        val context = injectedApplication
        // Returns early if the caller already holds a player, one has already been built, the
        // state no longer asks for one, or there is no application; this keeps
        // playbackThread.start from running a second time, which would throw.
        if (player != null || this.player.value != null || !uiState.shouldInitPlayer || context == null) return
        playbackThread.start()
        // The player and the preload manager share one set of components (the playback thread too),
        // so the player can take a preloaded source; the clips go where the app's requests go.
        val builder = DefaultPreloadManager.Builder(context) { DefaultPreloadManager.PreloadStatus.specifiedRangeLoaded(1_000L) }
            .setPreloadLooper(playbackThread.looper)
            .setMediaSourceFactory(DefaultMediaSourceFactory(ResolvingDataSource.Factory(DefaultDataSource.Factory(context), BackendResolver())))
        val exoPlayer = builder.buildExoPlayer()
        exoPlayer.addListener(this)
        // Turns the start page back into a playlist index by removing one ad page for every four
        // pages; page 5 gives 5 - 5/4 = 4, the fifth video.
        val start = if (_uiState.value.items.contains(CarouselItemType.AD)) startPosition - startPosition / 4 else startPosition
        // An index outside the playlist leaves the player with no media item.
        playlist.getOrNull(start)?.let { exoPlayer.setMediaItem(it) }
        // The preloader gets the same playlist and start index, so it queues the videos that
        // follow the one playing.
        playlistPreloader = PlaylistPreloader(builder.build()).apply {
            playlist = this@PeldeRioViewModel.playlist
            currentIndex = start
            preloadManager.setCurrentPlayingIndex(start)
            invalidate()
        }
        exoPlayer.prepare()
        // Playback begins as soon as the player reaches STATE_READY, which onPlaybackStateChanged
        // then reports.
        exoPlayer.playWhenReady = true
        this.player.value = exoPlayer
        // With shouldInitPlayer cleared, later calls made with this state return early.
        _uiState.update { it.copy(shouldInitPlayer = false) }
    }

    /** Once the video is ready, the progress row takes its duration (ms). */
    fun onVideoReadyChanged(player: ExoPlayer?, uiState: PeldeRioUiState) {
        if (player == null || !uiState.isVideoReady) return
        // An unknown duration is C.TIME_UNSET, a negative value, so it is clamped to 0.
        _uiState.update { it.copy(duration = player.duration.coerceAtLeast(0L)) }
    }
    // endregion
}
