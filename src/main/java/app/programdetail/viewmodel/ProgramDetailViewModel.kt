/*
 * Loads the four sections of a program detail screen and holds them in one state flow that the UI
 * can observe. On creation it reads the program id from the saved state. In a single coroutine on
 * the injected dispatcher, it collects the header, monologue, hour list and news flows one after
 * another, copying each success into contentState. Failures are dropped, so a section keeps its
 * previous value. Playback is separate: playAudioFromModule turns one audio module into a
 * single-item queue for the media manager.
 */
package app.programdetail.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.di.AppDependencies
import app.ads.ConsentBridge
import app.audio.RenneVanSource
import app.audio.mapper.toMediaItem
import androidx.lifecycle.ViewModel
import app.data.audio.AudioModuleVo
import app.detail.remote.DetailRemoteSource
import logging.Logger2
import app.news.NewsRepository
import app.programdetail.model.ProgramContentState
import app.radio.playback.UiMediaManager
import app.ui.state.ProgramHeaderRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import media.extension.convertToMp3

class ProgramDetailViewModel(
    private val headerRepository: ProgramHeaderRepository,
    private val monologueRepository: DetailRemoteSource,
    private val hourListRepository: RenneVanSource,
    private val newsRepository: NewsRepository,
    val uiMediaManager: UiMediaManager,
    val adsManager: ConsentBridge,
    val dispatcherProvider: AppDependencies,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Falls back to -1 when the saved state has no "id" entry, and that value is still passed to
     * every fetch.
     */
    val programId: Long = savedStateHandle["id"] ?: -1L

    /**
     * Each fetch replaces only its own field through update, so results from different sources
     * never overwrite one another.
     */
    val contentState = MutableStateFlow(ProgramContentState())

    init {
        // The fetches run in sequence inside one coroutine: each collect suspends until its flow
        // completes, so a flow that never completes keeps every later section from loading.
        viewModelScope.launch(context = dispatcherProvider.dispatcher) {
            fetchHeader(programId)
            fetchMonologue(programId)
            fetchHourList(programId)
            fetchNewsList(programId)
        }
    }

    private suspend fun fetchHeader(programId: Long) {
        Logger2.tag("ProgramDetailViewModel").e("start fetch ProgramDetailHeader")
        headerRepository.fetchHeaderFlow(
            programId = programId,
        ).collect { result ->
            result.fold(
                onSuccess = { header ->
                    contentState.update { it.copy(headerVo = header) }
                },
                onFailure = {
                    // TODO Handle error field
                }
            )
        }
    }

    private suspend fun fetchHourList(programId: Long) {
        Logger2.tag("ProgramDetailViewModel").e("start fetch ProgramDetailHourList")
        hourListRepository.loadItems(
            id = programId,
        ).collect { result ->
            result.fold(
                onSuccess = { audioList ->
                    contentState.update { it.copy(hourList = audioList) }
                },
                onFailure = {
                    // TODO Handle error field
                }
            )
        }
    }

    private suspend fun fetchMonologue(programId: Long) {
        Logger2.tag("ProgramDetailViewModel").e("start fetch ProgramDetailMonologue")
        monologueRepository.fetchDetailFlow(
            id = programId,
        ).collect { result ->
            result.fold(
                onSuccess = { monologueSection ->
                    contentState.update { it.copy(monologueSection = monologueSection) }
                },
                onFailure = {
                    // TODO Handle error field
                }
            )
        }
    }

    private suspend fun fetchNewsList(programId: Long) {
        Logger2.tag("ProgramDetailViewModel").e("start fetch ProgramDetailNewsList")
        newsRepository.fetchNews(
            id = programId,
        ).collect { result ->
            result.fold(
                onSuccess = { news ->
                    contentState.update { it.copy(news = news) }
                },
                onFailure = {}
            )
        }
    }

    fun playAudioFromModule(audioItem: AudioModuleVo) {
        viewModelScope.launch {
            // Launched on viewModelScope without the injected dispatcher. It builds a one-item
            // queue by converting the module's media item with a fixed tag before handing it to
            // playQueue.
            val mediaItem = audioItem.toMediaItem()
            val queueItem = mediaItem.convertToMp3("APP-STATION-ANDROID")
            uiMediaManager.playQueue(listOf(queueItem))
        }
    }
}
