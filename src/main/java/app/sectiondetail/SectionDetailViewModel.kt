/*
 * Drives a section detail screen. On creation it fetches the section header on the io dispatcher,
 * and each header success triggers loading a type-specific list and then the news list. Each list
 * flow is collected by an effect object that receives the view model. The class registers itself
 * as a player listener with the media manager and the current controller, re-checks the controller
 * when the app returns to the foreground, and unregisters from both in onCleared.
 */
package app.sectiondetail

import app.collections.toPlayerModel
import app.module.ModuleVo
import app.ui.state.ErrorScreenState
import app.section.SectionDetailUiState
import app.module.SubModuleVo
import app.auto.AnalyticsManager
import app.radio.playback.UiMediaManager
import androidx.lifecycle.ViewModel
import app.detail.remote.DetailRemoteSource
import app.audio.RenneVanSource
import app.ui.state.ContentRepository
import app.section.SectionType
import app.section.SectionType2
import app.news.NewsSource
import fetch.FetchResult
import errors.toErrorType
import androidx.media3.common.Player
import app.foreground.ForegroundListener
import app.di.AppDependencies
import logging.Logger2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.ads.Pn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SectionDetailViewModel(
    val mediaManager: UiMediaManager, 
    val analytics: AnalyticsManager,
    val contentRepository: ContentRepository,
    val hourRepository: RenneVanSource,
    val monologueRepository: DetailRemoteSource,
    val newsRepository: NewsSource,
    val podcastRepository: Pn,
    val dispatchers: AppDependencies,
    state: SavedStateHandle,
) : ViewModel(),
    Player.Listener,
    ForegroundListener {
    val baseUrl = "https://www.station.example"
    val uiState = MutableStateFlow(SectionDetailUiState())
    var contentType: SectionType? = null
    /**
     * Uses -1 when the saved state has no "id", and the header fetch still runs with that value.
     */
    val sectionId: Long = state["id"] ?: -1L

    init {
        viewModelScope.launch(dispatchers.io) {
            fetchSectionDetailHeader(sectionId)
        }

        syncPlaybackState()

        mediaManager.addListener(this)
    }

    /**
     * Appends a DetailAudioList module after the existing modules. Calling it twice adds two audio
     * modules.
     */
    fun addAudioSection(tracks: List<SubModuleVo>) {
        uiState.update { state ->
            val modulesList =
                mutableListOf<ModuleVo>().apply {
                    addAll(state.modulesList)
                    add(
                        ModuleVo(
                            template = SectionType2.DetailAudioList,
                            subModules = tracks,
                        ),
                    )
                }

            state.copy(
                modulesList = modulesList
            )
        }
    }


    suspend fun fetchDetailContent(contentType: SectionType, id: Long) {
        // CONTENT and NEWS both load the podcast list. Any other type loads no type-specific list
        // before the news list.
        when (contentType) {
            SectionType.PROGRAM -> {
                fetchHourList(id)
            }
            SectionType.CONTENT -> {
                fetchPodcastList(id)
            }
            SectionType.MONO -> {
                fetchMonologueList(id)
            }
            SectionType.NEWS -> {
                fetchPodcastList(id)
            }
            else -> Unit
        }

        // collectLatest returns only when its flow completes, so the news list starts only after
        // the type-specific flow has finished.
        fetchNewsList(id)
    }

    suspend fun fetchSectionDetailHeader(id: Long) {
        // collectLatest cancels the previous block when a new header arrives, so list loading
        // started for an older header stops.
        contentRepository.fetchCoverFlow(id).collectLatest { value ->
            when (value) {
                is FetchResult.FetchSuccess -> {
                    Logger2.tag("SectionDetailViewModel").e("fetch fetchSectionDetailHeader")
                    val detail = value.data.toPlayerModel()
                    // Stored so other code can read the type of the most recently loaded header.
                    contentType = detail.sectionType
                    uiState.update {
                        it.copy(
                            detail = detail,
                            sectionSlug = "$baseUrl/${detail.slug}",
                        )
                    }
                    fetchDetailContent(detail.sectionType, id)

                    // The error state is reset only after detail content loading returns, so a
                    // pending list fetch leaves any earlier error shown.
                    uiState.update {
                        it.copy(
                            errorState = ErrorScreenState(),
                        )
                    }
                }
                is FetchResult.FetchError -> {
                    // The previously loaded detail and slug are kept; only errorState changes,
                    // with the flag set to true.
                    uiState.update {
                        it.copy(
                            errorState = ErrorScreenState(
                                value.error.toErrorType(),
                                true,
                            )
                        )
                    }
                    Logger2.tag("SectionDetailViewModel").e("SectionDetailHeader Error: ${value.error}")
                }
            }
        }
    }

    override fun onReturnToForeground() {
        syncPlaybackState()
    }

    suspend fun fetchMonologueList(programId: Long) {
        Logger2.tag("SectionDetailViewModel").e("start fetch SectionDetailMonologueList")
        // The effect object is cast to a suspend function type so it can serve directly as the
        // collector. The other list fetches follow the same pattern.
        monologueRepository.fetchDetailFlow(programId).collectLatest(
            EpisodeMonologueListEffect(this, null) as suspend (FetchResult<List<detail.DetailModuleBo>>) -> Unit,
        )
    }

    suspend fun fetchPodcastList(id: Long) {
        Logger2.tag("SectionDetailViewModel").e("start fetch SectionDetailPodcastList")
        podcastRepository.a(id).collectLatest(
            EpisodePodcastListEffect(this, null) as suspend (FetchResult<List<detail.DetailModuleBo>>) -> Unit,
        )
    }

    suspend fun fetchHourList(programId: Long) {
        Logger2.tag("SectionDetailViewModel").e("start fetch SectionDetailHourList")
        hourRepository.loadItems(programId).collectLatest(
            ProgramHourListEffect(this, null) as suspend (FetchResult<List<detail.DetailModuleBo>>) -> Unit,
        )
    }

    suspend fun fetchNewsList(id: Long) {
        Logger2.tag("SectionDetailViewModel").e("start fetch SectionDetailNewsList")
        newsRepository.fetchNews(id).collectLatest(
            ProgramNewsListEffect(this, null) as suspend (FetchResult<List<detail.DetailModuleBo>>) -> Unit,
        )
    }

    fun syncPlaybackState() {
        // Nothing is registered when no controller exists yet. The method runs again on each
        // return to the foreground.
        val controller = mediaManager.currentController()
        controller?.addListener(this@SectionDetailViewModel)

        if (mediaManager.currentController() != null) {
            uiState.update {
                it.copy()
            }
        }
    }

    override fun onCleared() {
        // The listener is removed from the current controller and from the manager before the base
        // cleanup runs.
        mediaManager.currentController()?.removeListener(this@SectionDetailViewModel)
        mediaManager.removeListener(this@SectionDetailViewModel)
        super.onCleared()
    }

}
