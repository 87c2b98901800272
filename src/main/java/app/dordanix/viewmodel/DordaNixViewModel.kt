/*
 * Loads a list of feed sections from the repository and publishes them, or an error, through one
 * mutable UI state flow. It also turns an audio module into a one-item playback queue. Loading
 * starts when the view model is built and runs again on each reloadScreen call, and every result
 * the repository flow emits updates the state in the order it arrives. On success, sections are
 * mapped and filtered, then passed through the consent bridge before they are stored. A result
 * that is empty after filtering becomes a NO_DATA error instead.
 */
package app.dordanix.viewmodel

import androidx.lifecycle.viewModelScope
import app.ads.ConsentBridge
import app.dordanix.DordaNixUiState
import app.audio.mapper.toItem
import app.radio.playback.UiMediaManager
import app.ui.state.ErrorScreenState
import app.alarm.FeedMapper
import app.data.audio.AudioModuleVo
import app.ui.state.ErrorScreenType
import app.section.SectionType2
import errors.toErrorType
import app.di.AppDependencies
import app.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger2
import app.audio.mapper.toMediaItem
import media.extension.convertToMp3
import app.dordanix.repo.DordaNixRepository

class DordaNixViewModel(
    private val repository: DordaNixRepository,
    val uiMediaManager: UiMediaManager,
    private val adsManager: ConsentBridge,
    private val scopeProvider: AppDependencies
) : BaseViewModel() {

    /**
     * Each update copies the previous state, so any field a branch does not touch keeps its last
     * value.
     */
    val uiState = MutableStateFlow(DordaNixUiState())

    init {
        fetchDordaNixCover()
    }

    fun reloadScreen() {
        fetchDordaNixCover()
    }

    private fun fetchDordaNixCover() {
        // Runs on the dispatcher taken from the injected dependencies rather than the scope's
        // default, and stops when the view model is cleared.
        viewModelScope.launch(scopeProvider.dispatcher) {
            repository.FetchDordaNixCover()
                .collect { result ->
                    when (result) {
                        is fetch.FetchResult.FetchError -> {
                            val errorType = result.error.toErrorType()

                            uiState.update {
                                it.copy(
                                    errorState = ErrorScreenState(
                                        errorScreenType = errorType,
                                        true
                                    )
                                )
                            }

                            Logger2.tag("DordaNixViewModel").e("FetchDordaNixCover failed")
                        }

                        is fetch.FetchResult.FetchSuccess -> {

                            // Each value object becomes an item and then a section, for example
                            // three results where one maps to Unknown leave two, while three that
                            // all map to Unknown leave none and end in NO_DATA.
                            val items = result.data.map { vo ->
                                FeedMapper.mapSection(vo.toItem())
                            }

                            val filtered = items.filter {
                                it.template != SectionType2.Unknown
                            }

                            val finalList = filtered.ifEmpty { null }

                            if (finalList != null) {
                                // The error is cleared in its own update before the list is set,
                                // so a collector may briefly see the old list with no error.
                                uiState.update { it.copy(errorState = ErrorScreenState()) }
                                uiState.update {
                                    it.copy(
                                        dordaNixList = adsManager.collectVendors(finalList)
                                    )
                                }
                            } else {
                                // The previously stored list stays in place, and only the error
                                // state changes.
                                uiState.update {
                                    it.copy(
                                        errorState = ErrorScreenState(
                                            errorScreenType = ErrorScreenType.NO_DATA,
                                            true
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
        }
    }

    fun playAudioFromModule(module: AudioModuleVo) {
        // Launched on the scope's default dispatcher, unlike the fetch, and the queue always holds
        // exactly this one converted item.
        viewModelScope.launch {
            val queueItem = module.toMediaItem()
            val mp3Items = queueItem.convertToMp3(baseUrl = "APP-EXAMPLE-ANDROID")
            val queueList = listOf(mp3Items)
            uiMediaManager.play(items = queueList)
        }
    }
}
