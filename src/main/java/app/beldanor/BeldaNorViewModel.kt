/*
 * Loads cover sections from the repository and publishes either a module list or an error screen
 * through a state flow. Loading starts on construction and runs again on the retry event. Each
 * repository emission is mapped, filtered and written to the state in turn, so a later emission
 * replaces what an earlier one set.
 */
package app.beldanor

import fetch.FetchResult
import app.di.AppDependencies
import logging.Logger2
import androidx.lifecycle.viewModelScope
import app.ads.ConsentBridge
import app.alarm.FeedMapper
import app.audio.mapper.toItem
import app.beldanor.state.BeldaNorUiState
import app.module.ModuleVo
import app.radio.playback.UiMediaManager
import app.ui.state.ErrorScreenState
import app.ui.state.ApiRepositoryLoader
import androidx.lifecycle.ViewModel
import errors.toErrorType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.ui.state.ErrorScreenType
import app.section.SectionType2

class BeldaNorViewModel(
    val repository: ApiRepositoryLoader,
    val uiMediaManager: UiMediaManager,
    val adsManager: ConsentBridge,
    val dispatchers: AppDependencies
) : ViewModel() {

    private val _uiState: MutableStateFlow<BeldaNorUiState> = MutableStateFlow(value = BeldaNorUiState())
    val uiState: MutableStateFlow<BeldaNorUiState> = _uiState

    init {
        // Starts loading on construction, so the screen gets a first result without sending an
        // event.
        fetchCover()
    }

    /** The stations page's retry loads the covers again, as init does. */
    fun onEvent(event: app.stations.viewmodel.StationsUiEvent) = when (event) {
        app.stations.viewmodel.StationsUiEvent.StationsOnRetryClicked -> fetchCover()
    }

    internal fun fetchCover() {
        // The job is tied to viewModelScope and ends when the view model is cleared.
        viewModelScope.launch(dispatchers.dispatcher) {
            repository.fetchCover().collect { response ->
                when (response) {
                    is FetchResult.FetchSuccess -> {
                        // Example: if three covers come back and one maps to an Unknown template,
                        // the result is two cards. If all three are Unknown, the empty list
                        // becomes null and the no-data branch runs.
                        val cards: List<ModuleVo>? = response.data.map { cover ->
                            FeedMapper.mapSection(cover = cover.toItem())
                        }.filter { section ->
                            section.template != SectionType2.Unknown
                        }.ifEmpty {
                            null
                        }

                        if (cards != null) {
                            // The error is cleared before the list is set, so an error screen from
                            // an earlier attempt goes away once data arrives.
                            _uiState.update { state ->
                                state.copy(
                                    errorState = ErrorScreenState()
                                )
                            }
                            _uiState.update { state ->
                                state.copy(
                                    beldaNorList = adsManager.collectVendors(
                                        cards
                                    )
                                )
                            }
                        } else {
                            val errorResource = ErrorScreenType.NO_DATA
                            _uiState.update { state ->
                                state.copy(
                                    errorState = ErrorScreenState(
                                        errorScreenType = errorResource,
                                        isErrorActive = true
                                    )
                                )
                            }
                        }
                    }

                    is FetchResult.FetchError -> {
                        // Only the error state changes here, so any list from an earlier success
                        // stays in the state.
                        val fendeNixErrorType = response.error.toErrorType()
                        _uiState.update { state ->
                            state.copy(
                                errorState = ErrorScreenState(
                                    errorScreenType = fendeNixErrorType,
                                    isErrorActive = true
                                )
                            )
                        }
                        Logger2.tag("BeldaNorViewModel")
                            .e("FetchBeldaNorCover failed")
                    }
                }
            }
        }
    }
}
