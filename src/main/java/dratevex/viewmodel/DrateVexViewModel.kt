/*
 * Loads a list of sections when created and publishes it, together with an error screen state,
 * through uiState, and retry runs the same load again. Each load collects adLoader.c() on the
 * repository dispatcher, maps and filters the results, and passes what remains to
 * adsManager.collectVendors. Audio modules are played separately through uiMediaManager.
 */
package dratevex.viewmodel

import androidx.lifecycle.viewModelScope
import app.ads.ConsentBridge
import app.alarm.FeedMapper
import app.audio.mapper.toItem
import app.audio.mapper.toMediaItem
import errors.toErrorType
import app.data.audio.AudioModuleVo
import app.radio.playback.UiMediaManager
import app.ui.state.ErrorScreenState
import com.google.android.gms.internal.ads.Ln
import androidx.lifecycle.ViewModel
import app.di.AppDependencies
import dratevex.state.DrateVexUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger2
import media.extension.convertToMp3
import fetch.FetchResult
import app.ui.state.ErrorScreenType
import app.section.SectionType2

class DrateVexViewModel(
    private val adLoader: Ln,
    private val uiMediaManager: UiMediaManager,
    private val adsManager: ConsentBridge,
    private val repository: AppDependencies,
) : ViewModel() {

    private val _uiState = MutableStateFlow(DrateVexUiState())
    val uiState: StateFlow<DrateVexUiState> get() = _uiState

    init {
        fetchDrateVexCover()
    }

    /** The error screen's retry: loads the cover again. */
    fun retry() = fetchDrateVexCover()

    private fun fetchDrateVexCover() {
        viewModelScope.launch(repository.dispatcher) {
            // collectLatest cancels the handling of an earlier emission when a newer one arrives,
            // so only the latest result reaches uiState.
            adLoader.c().collectLatest { result ->
                when (result) {

                    is FetchResult.FetchSuccess -> {

                        // Each item becomes a section through toItem and FeedMapper.mapSection,
                        // and sections with an Unknown template are dropped.
                        val headers = result.data.map {
                            it.toItem().let(FeedMapper::mapSection)
                        }.filter { header ->
                            header.template != SectionType2.Unknown
                        }

                        if (headers.isNotEmpty()) {
                            // The error is cleared before the list is set, in two separate
                            // updates, so an observer can briefly see no error next to the old
                            // list.
                            _uiState.update { state -> state.copy(errorState = ErrorScreenState()) }
                            _uiState.update { state -> state.copy(drateVexList = adsManager.collectVendors(headers)) }
                        } else _uiState.update { state -> state.copy(errorState = ErrorScreenState(ErrorScreenType.NO_DATA, true)) }
                    }

                    is FetchResult.FetchError -> {
                        val errorType = result.error.let { it.toErrorType() }
                        // Only errorState is replaced here, so the previous drateVexList is kept.
                        _uiState.update { state -> state.copy(errorState = ErrorScreenState(errorType, true)) }
                        Logger2.tag("RacViewModel").e("FetchRacCover failed")
                    }
                }
            }
        }
    }

    fun playAudioFromModule(module: AudioModuleVo) {
        viewModelScope.launch {
            // This runs on viewModelScope's default dispatcher rather than repository.dispatcher,
            // and plays the converted item as a one-element list.
            module.toMediaItem().convertToMp3("APP-EXAMPLE-ANDROID").let { uiMediaManager.playMediaItems(listOf(it)) }
        }
    }
}
