/*
 * Backs an episode detail screen, holding all of its state in one `MutableStateFlow` of
 * `EpisodeDetailsUiState`. Construction decodes the episode arguments from saved state, registers
 * this object as a service listener and with the download queue, and then starts loading the
 * episode header and its downloaded status. Download callbacks and player-service callbacks change
 * single fields by copying the state. The `fetch…` methods collect repository flows for an episode
 * id and pass each result to a handler object built with this view model. `onCleared` undoes the
 * registrations made at construction.
 */
package episodedetail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.audio.RenneVanSource
import app.auto.AnalyticsManager
import androidx.lifecycle.ViewModel
import app.detail.remote.DetailRemoteSource
import app.di.AppDependencies
import app.download.DownloadNotifier
import app.download.DownloadQueue
import app.episode.EpisodeDetailsUiState
import app.episode.remote.EpisodeDetailRequest
import app.episode.remote.EpisodeRemoteSource
import com.squareup.moshi.Moshi
import logging.Logger2
import app.module.ModuleVo
import app.news.NewsRemoteSource
import androidx.media3.common.Player
import app.radio.playback.UiMediaManager
import app.radio.playback.playerServiceStatus
import app.radio.playback.removeAudioServiceListener
import app.radio.service.AudioServiceListener
import app.radio.service.ServiceListener
import fetch.FetchResult
import app.section.SectionType2
import app.view.MenuLoader
import com.google.android.gms.internal.ads.D7_2
import com.google.android.gms.internal.ads.Pn
import es.raltalix.project.android.navigation.argument.EpisodeArguments
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import preferences.PreferencesManager

class EpisodeDetailViewModel(
    val uiMediaManager: UiMediaManager,
    private val downloadManager: DownloadQueue,
    private val analyticsManager: AnalyticsManager,
    val preferencesManager: PreferencesManager,
    private val episodeRepository: MenuLoader,
    private val hourListRepository: RenneVanSource,
    private val monologueRepository: DetailRemoteSource,
    private val newsRepository: NewsRemoteSource,
    private val podcastRepository: Pn,
    private val audioRepository: D7_2,
    private val dispatcherProvider: AppDependencies,
    savedStateHandle: SavedStateHandle,
) : ViewModel(),
    Player.Listener,
    DownloadNotifier,
    ServiceListener,
    AudioServiceListener {

    val websiteUrl = "https://www.radio.example"
    val shareUrl = "https://www.radio.example"

    /**
     * Every change goes through `update` with `copy`, so collectors always receive a new snapshot
     * instead of a mutated one.
     */
    val uiState = MutableStateFlow(value = EpisodeDetailsUiState())

    init {
        // A missing key becomes an empty string, which skips the whole block: nothing is
        // registered, nothing is loaded, and `episodeId` keeps its default.
        val jsonArguments = savedStateHandle.get<String>("episode_args") ?: ""
        if (jsonArguments.isNotEmpty()) {
            // A JSON null falls back to default arguments, but malformed JSON makes `fromJson`
            // throw, and nothing here catches it.
            val episodeArguments =
                Moshi.Builder().build()
                    .adapter(EpisodeArguments::class.java)
                    .fromJson(jsonArguments) ?: EpisodeArguments()
            uiState.update { currentState ->
                currentState.copy(
                    episodeId = episodeArguments.id,
                    needToHandleDeeplink = episodeArguments.comeFromDeeplink
                )
            }
            uiMediaManager.addServiceListener(this)
            downloadManager.pause(this)
            // This is read after the `update` above, so it holds the decoded id and not the
            // default.
            val episodeId = uiState.value.episodeId
            viewModelScope.launch(context = dispatcherProvider.dispatcher) {
                loadEpisodeAudio(episodeId = episodeId)
            }
            // This runs at once, alongside the launched load rather than after it, and starts its
            // own coroutine.
            checkIfAudioIsDownloaded(episodeId = uiState.value.episodeId)
        }
    }

    /**
     * Each call appends one `DetailAudioList` module that wraps `moduleList` after the existing
     * modules, so two calls add two modules.
     */
    fun updateAudioList(moduleList: List<app.module.SubModuleVo>) {
        uiState.update { currentState ->
            val titleModule = ModuleVo(
                template = SectionType2.DetailAudioList,
                subModules = moduleList
            )
            val updatedList: MutableList<ModuleVo> = mutableListOf()
            updatedList.addAll(elements = uiState.value.modulesList)
            updatedList.add(element = titleModule)
            currentState.copy(modulesList = updatedList)
        }
    }

    suspend fun loadEpisodeAudio(episodeId: Long) {
        // This cast throws `ClassCastException` unless the loader's target is an
        // `EpisodeRemoteSource`.
        val remoteSource = episodeRepository.target as EpisodeRemoteSource
        // `collectLatest` cancels the header handler's work for a result when a newer one arrives,
        // and the call suspends until the stream completes.
        EpisodeDetailRequest(episodeId, remoteSource.dependencies as AppDependencies, remoteSource)
            .result
            .stream()
            .collectLatest(
                action = EpisodeDetailHeaderFetch(
                    viewModel = this@EpisodeDetailViewModel
                )
            )
    }


    /**
     * This clears the downloading flag for any download id, but rechecks the stored status only
     * for the main audio. For example, "42" with `mainAudio.id` 42 triggers a recheck, while "abc"
     * parses to null and never triggers a real check.
     */
    override fun showInfo(downloadId: String) {
        setDownloadInProgress(isDownloadInProgress = false)
        if (uiState.value.mainAudio.id == downloadId.toLongOrNull()) {
            checkIfAudioIsDownloaded(episodeId = downloadId.toLongOrNull())
        }
    }

    /**
     * This rechecks like `showInfo` does, but leaves `isDownloading` as it is.
     */
    override fun showMessage(downloadId: String) {
        if (uiState.value.mainAudio.id == downloadId.toLongOrNull()) {
            checkIfAudioIsDownloaded(episodeId = downloadId.toLongOrNull())
        }
    }

    /**
     * Unlike `showInfo`, this clears the flag only when the id matches the current main audio.
     */
    override fun showWarning(downloadId: String) {
        val currentAudioId = uiState.value.mainAudio.id
        if (currentAudioId == downloadId.toLongOrNull()) {
            setDownloadInProgress(isDownloadInProgress = false)
        }
    }


    /**
     * A null id does nothing. Each non-null call launches a new collector, and only a success
     * writes `isAudioDownloaded`; an error is logged and the previous value stays.
     */
    fun checkIfAudioIsDownloaded(episodeId: Long?) {
        if (episodeId != null) {
            viewModelScope.launch(context = dispatcherProvider.dispatcher) {
                audioRepository.a(episodeId = episodeId).collectLatest(action = { audioResult ->
                    when (audioResult) {
                        is FetchResult.FetchSuccess -> {
                            uiState.update { currentState ->
                                currentState.copy(
                                    isAudioDownloaded = audioResult.data
                                )
                            }
                        }

                        is FetchResult.FetchError -> {
                            Logger2.tag(
                                key = "EpisodeDetailViewModel"
                            ).e(message = "Error: ${audioResult.error}")
                        }
                    }
                })
            }
        }
    }

    override fun onViewDestroyed() {
        // This detaches only the audio service listener. The service listener added in `init`
        // stays registered until `onCleared`.
        val playerServiceStatusWrapper = uiMediaManager.playerServiceStatus()
        playerServiceStatusWrapper?.removeAudioServiceListener(audioServiceListener = this)
        uiMediaManager.playerServiceStatus()?.let {
            uiState.update { currentState -> currentState.copy() }
        }
        // The flag set true here is set back to false by `resetPlaybackState`.
        uiState.update {
            it.copy(
                hasMediaControllerBeenCreated = true
            )
        }
    }

    /**
     * `fetchHourList` and the other three `fetch…` methods below share one shape. Each logs the
     * start, collects its repository's flow for the episode id, and passes each result to its own
     * handler. Each suspends until the flow completes, so the caller must run it in a coroutine.
     */
    suspend fun fetchHourList(episodeId: Long) {
        Logger2.tag(key = "EpisodeDetailViewModel").e(message = "start fetch EpisodeDetailHourList")
        hourListRepository.loadItems(id = episodeId).collectLatest(
            action = FetchHourListSuspend(this@EpisodeDetailViewModel, null) as suspend (FetchResult<List<detail.DetailModuleBo>>) -> Unit
        )
    }

    suspend fun fetchMonologueList(episodeId: Long) {
        Logger2.tag(key = "EpisodeDetailViewModel").e(message = "start fetch EpisodeDetailMonologueList")
        monologueRepository.fetchDetailFlow(id = episodeId).collectLatest(
            action = FetchMonologueListSuspend(this@EpisodeDetailViewModel, null) as suspend (FetchResult<List<detail.DetailModuleBo>>) -> Unit
        )
    }

    suspend fun fetchNewsList(episodeId: Long) {
        Logger2.tag(key = "EpisodeDetailViewModel").e(message = "start fetch EpisodeDetailNewsList")
        newsRepository.fetchNews(id = episodeId).collectLatest(
            action = FetchNewsListSuspend(this@EpisodeDetailViewModel, null) as suspend (FetchResult<List<detail.DetailModuleBo>>) -> Unit
        )
    }

    suspend fun fetchPodcastList(episodeId: Long) {
        Logger2.tag(key = "EpisodeDetailViewModel").e(
            message = "start fetch EpisodeDetailPodcastList"
        )

        podcastRepository.a(idEpisode = episodeId).collectLatest(
            action = FetchPodcastListSuspend(this@EpisodeDetailViewModel, null) as suspend (FetchResult<List<detail.DetailModuleBo>>) -> Unit
        )
    }

    /**
     * The download callbacks call this to clear the flag, and any caller can call it to set the
     * flag directly.
     */
    fun setDownloadInProgress(isDownloadInProgress: Boolean) {
        uiState.update { currentState ->
            currentState.copy(isDownloading = isDownloadInProgress)
        }
    }

    /**
     * This removes the service listener and calls `resume` on the download queue to pair with the
     * `pause` in `init`, and it does so even when `init` skipped both because the arguments were
     * empty.
     */
    override fun onCleared() {
        uiMediaManager.removeServiceListener(serviceListener = this)
        downloadManager.resume(this)
        super.onCleared()
    }

    override fun resetPlaybackState() {
        uiState.update { currentState ->
            currentState.copy(
                hasMediaControllerBeenCreated = false
            )
        }
    }

    /**
     * These accessors expose otherwise private dependencies to callers outside the class.
     */
    fun getDownloadManager(): DownloadQueue = downloadManager

    fun getAnalyticsManager(): AnalyticsManager = analyticsManager

    fun getDispatcherProvider(): AppDependencies = dispatcherProvider

}
