/*
 * Loads cover sections from coverSource into an ObtaZaUiState flow, which either holds the section
 * list or describes an error screen. The first load starts when the view model is created, and
 * each retry call launches another collector on the view model scope using the dependency
 * dispatcher. On success, results are mapped, Unknown templates are dropped, and the rest go
 * through adsManager.collectVendors before being stored.
 */
package app.obtaza

import androidx.lifecycle.viewModelScope
import app.ads.ConsentBridge
import app.alarm.FeedMapper
import app.audio.mapper.toItem
import androidx.lifecycle.ViewModel
import errors.toErrorType
import app.di.AppDependencies
import fetch.FetchResult
import logging.Logger2
import app.radio.playback.UiMediaManager
import app.ui.state.ErrorScreenState
import app.ui.state.ErrorScreenType
import app.section.SectionType2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pirata.ObtaZaUiState

class ObtaZaViewModel(
    val dependencies: AppDependencies,
    val uiMediaManager: UiMediaManager,
    val adsManager: ConsentBridge,
    private val coverSource: app.queries.ApiRepositoryQuery
) : ViewModel() {
    private val _uiState = MutableStateFlow(ObtaZaUiState())
    val uiState get() = _uiState

    init {
        retry()
    }

    fun retry() {
        viewModelScope.launch(dependencies.dispatcher) {
            // With collectLatest, a newer result cancels unfinished handling of an older one, so
            // only the latest result completes its state updates.
            coverSource.fetchCover().collectLatest { result ->
                when(result) {
                    is FetchResult.FetchSuccess -> {
                        // If every mapped section is SectionType2.Unknown, this list is empty and
                        // the NO_DATA branch runs.
                        val sections = result.data
                            .map { FeedMapper.mapSection(it.toItem()) }
                            .filter { it.template != SectionType2.Unknown }
                        if (sections.isNotEmpty()) {
                            // These are two separate updates, so the error is cleared before the
                            // new list is stored.
                            _uiState.update { it.copy(errorState = ErrorScreenState()) }
                            _uiState.update { it.copy(obtaZaList = adsManager.collectVendors(sections)) }
                        } else {
                            // The previous obtaZaList is left in place, and only the error state
                            // changes.
                            _uiState.update { it.copy(errorState = ErrorScreenState(
                                errorScreenType = ErrorScreenType.NO_DATA,
                                isErrorActive = true
                            )) }
                        }
                    }

                    is FetchResult.FetchError -> {
                        // Only errorState changes here; any previously shown obtaZaList stays in
                        // the state.
                        val error = result.error.toErrorType()
                        _uiState.update { it.copy(
                            errorState = ErrorScreenState(
                                errorScreenType = error,
                                isErrorActive = true
                            )
                        ) }
                        Logger2.getLogger("ObtaZaViewModel").e("FetchObtaZaCover failed")
                    }
                }
            }
        }
    }
}
