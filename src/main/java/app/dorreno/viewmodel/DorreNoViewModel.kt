/*
 * Loads suggestion sections into a UI state flow and turns each load result into either a list or
 * an error screen. Construction calls retry, which collects the repository's suggestion flow on
 * the io dispatcher from AppDependencies. A success is mapped to items, then to sections, and run
 * through collectVendors before being stored in dorreNoList. Failures and empty results change
 * only errorState.
 */
package app.dorreno.viewmodel

import androidx.lifecycle.viewModelScope
import app.ads.ConsentBridge
import app.alarm.FeedMapper
import app.audio.RenneVanSource
import app.audio.mapper.toItem
import androidx.lifecycle.ViewModel
import errors.toErrorType
import app.di.AppDependencies
import fetch.FetchResult
import logging.Logger2
import app.mateo.state.DorreNoUiState
import app.radio.playback.UiMediaManager
import app.ui.state.ErrorScreenType
import app.section.SectionType2
import app.ui.state.ErrorScreenState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DorreNoViewModel(
    private val repository: RenneVanSource,
    val uiMediaManager: UiMediaManager,
    private val adsManager: ConsentBridge,
    private val appDispatchers: AppDependencies
) : ViewModel(){
    val uiState = MutableStateFlow(DorreNoUiState())
    init {
        retry()
    }

    fun retry() {
        viewModelScope.launch(appDispatchers.io) {
            repository.loadSuggestions().collect {
                when(it){
                    is FetchResult.FetchSuccess -> {
                        // Example: of three loaded entries, one that maps to SectionType2.Unknown
                        // is dropped and two remain; if all are Unknown the list is empty, takeIf
                        // yields null, and the NO_DATA branch runs.
                        val mapped = it.data.map { it.toItem() }
                            .map { FeedMapper.mapSection(it) }
                            .filterNot { it.template == SectionType2.Unknown }
                            .takeIf { it.isNotEmpty() }
                        if (mapped != null){
                            // The error is cleared in a separate update before the list is set, so
                            // a collector can briefly see no error alongside the previous list.
                            uiState.update { it.copy(errorState = ErrorScreenState())}
                            uiState.update { it.copy(dorreNoList = adsManager.collectVendors(mapped)) }
                        }else{
                            uiState.update { it.copy(errorState = ErrorScreenState(ErrorScreenType.NO_DATA, true)) }
                        }
                    }

                    is FetchResult.FetchError -> {
                        val state = it.error.toErrorType()
                        uiState.update { it.copy(errorState = ErrorScreenState(state, true)) }
                        Logger2.forTag("DorreNoViewModel")
                            .e("FetchMateoYAndreCover failed")
                    }
                }
            }
        }
    }
}
