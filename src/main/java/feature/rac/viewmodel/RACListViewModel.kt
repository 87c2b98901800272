/*
 * Drives the RAC list screen. On creation and on each retry, it collects the cover feed from the
 * places use case on the injected dispatcher, maps each entry into a section, and writes either
 * the list or an error state into one observable UI state. Playback is separate: a chosen audio
 * module becomes a media item that is handed to the media manager.
 */
package feature.rac.viewmodel

import app.ads.ConsentBridge
import androidx.lifecycle.viewModelScope
import compose.slots.ItemComposable
import app.alarm.FeedMapper.Companion.mapSection
import app.di.AppDependencies
import errors.toErrorType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.audio.mapper.toMediaItem
import app.audio.mapper.toItem
import media.extension.convertToMp3
import app.data.audio.AudioModuleVo
import app.radio.playback.UiMediaManager
import fetch.FetchResult
import app.ui.state.ErrorScreenState
import timber.log.Timber
import app.ui.state.ErrorScreenType
import app.section.SectionType2
import app.ui.rac.RacUiState
import places.PlacesUseCase

class RACListViewModel(
    private val dataSource: PlacesUseCase,
    private val uiMediaManager: UiMediaManager,
    private val adsManager: ConsentBridge,
    private val settings: AppDependencies,
) : androidx.lifecycle.ViewModel() {
    /**
     * All changes go through update, so each one copies the previous state and keeps the fields it
     * does not touch.
     */
    val uiState = MutableStateFlow(RacUiState())

    init { retry() }

    /** Loads the covers; the error screen's retry loads them again. */
    fun retry() {
        viewModelScope.launch(settings.dispatcher) {
            // Load the RAC covers and keep the UI state in sync with each result
            dataSource.fetchCover()
                .collectLatest { result ->
                    when (result) {
                        is FetchResult.FetchSuccess -> {
                            // Sections whose template is Unknown are dropped, and ifEmpty turns an
                            // empty result into null so the run branch shows NO_DATA; for example,
                            // three items that all map to Unknown give the no-data screen.
                            result.data.map { mapSection(it.toItem()) }
                                .filter { it.template != SectionType2.Unknown }
                                .ifEmpty { null }
                                ?.let { radioCovers ->
                                    uiState.update { it.copy(errorState = ErrorScreenState()) }
                                    uiState.update { it.copy(racList = adsManager.collectVendors(radioCovers)) }
                                } ?: run {
                                val error = ErrorScreenType.NO_DATA
                                uiState.update { it.copy(errorState = ErrorScreenState(error,true)) }
                            }
                        }

                        is FetchResult.FetchError -> {
                            // Only the error state changes here, so any list loaded earlier stays
                            // in the state.
                            val error = result.error.toErrorType()
                            uiState.update { it.copy(errorState = ErrorScreenState(error,true)) }
                            Timber.tag("RacViewModel").e("FetchRacCover failed")
                        }
                    }
                }
        }
    }

    fun playAudioFromModule(module: AudioModuleVo) {
        viewModelScope.launch {
            val mediaItem = module.toMediaItem()
            // The item is converted with a fixed tag and queued as a one-item playlist.
            uiMediaManager.play(listOf(mediaItem.convertToMp3("APP-EXAMPLE-ANDROID")))
        }
    }

}
