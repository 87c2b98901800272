/*
 * Loads the interviews cover from MenuLoader.fetchTabData and turns each result into a new
 * InterviewsUiState. It also plays audio modules through UiMediaManager. retry runs once at
 * construction and again whenever it is called, and uiState is the state every branch writes to. A
 * fetch error, or a success that has no recognised sections, raises the error screen. Otherwise
 * the error is cleared and the list is published after adsManager.collectVendors.
 */
package app.interviews.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.di.AppDependencies
import app.view.MenuLoader
import app.radio.playback.UiMediaManager
import app.ads.ConsentBridge
import app.audio.mapper.toItem
import app.audio.mapper.toMediaItem
import app.alarm.FeedMapper
import fetch.FetchResult
import app.ui.state.ErrorScreenType
import app.section.SectionType2
import app.ui.state.ErrorScreenState
import errors.toErrorType
import logging.Logger2
import app.data.audio.AudioModuleVo
import interviews.InterviewsUiState
import media.extension.convertToMp3

class InterviewsViewModel(
    private val repository: AppDependencies,
    private val apiClient: MenuLoader,
    private val uiMediaManager: UiMediaManager,
    private val adsManager: ConsentBridge,
) : ViewModel() {
    /**
     * Every change goes through update with copy, so fields a branch does not name keep their
     * previous values.
     */
    val uiState = MutableStateFlow(InterviewsUiState())

    init { retry() }

    /** Loads the interviews cover; the error screen's retry loads it again. */
    fun retry() {
        // Each call launches a separate coroutine on the injected dispatcher, tied to
        // viewModelScope.
        viewModelScope.launch(repository.dispatcher) {
            apiClient
                .fetchTabData()
                .collect {
                    // Each emission is handled on its own, so a later success can replace an
                    // earlier error and an error can follow a success.
                    when (it) {
                        is FetchResult.FetchError -> {
                            // Only errorState changes here, so a list published by an earlier
                            // success stays in state.
                            uiState.update { interviewsUiState ->
                                interviewsUiState.copy(
                                    errorState =
                                    ErrorScreenState(
                                        errorScreenType = it.error.toErrorType(),
                                        isErrorActive = true,
                                    ),
                                )
                            }
                            Logger2
                                .forTag("InterviewsViewModel")
                                .e("fetchInterviewsCover failed")
                        }

                        is FetchResult.FetchSuccess -> {
                            // Sections whose mapped template is SectionType2.Unknown are dropped.
                            // For example, four sections with one Unknown give a list of three,
                            // while an empty response or all-Unknown sections give null via
                            // ifEmpty.
                            val interviewsList =
                                it.data
                                    .map { sectionBo ->
                                        FeedMapper.mapSection(sectionBo.toItem())
                                    }
                                    .filter { section ->
                                        section.template != SectionType2.Unknown
                                    }.ifEmpty { null }

                            if (interviewsList != null) {
                                // These are two separate updates, so a collector can briefly see
                                // the error cleared while interviewsList still holds its old
                                // value.
                                uiState.update { interviewsUiState ->
                                    interviewsUiState.copy(errorState = ErrorScreenState(isErrorActive = false))
                                }
                                uiState.update { interviewsUiState ->
                                    interviewsUiState.copy(
                                        interviewsList = adsManager.collectVendors(interviewsList),
                                    )
                                }
                            } else {
                                // With nothing usable to show, the NO_DATA error screen is raised
                                // instead of publishing an empty list.
                                uiState.update { interviewsUiState ->
                                    interviewsUiState.copy(
                                        errorState =
                                        ErrorScreenState(
                                            errorScreenType = ErrorScreenType.NO_DATA,
                                            isErrorActive = true,
                                        ),
                                    )
                                }
                            }
                        }
                    }
                }
        }
    }

    /**
     * Plays one module as a one-item playlist, launched without the injected dispatcher.
     */
    fun playAudioFromModule(audioModuleVo: AudioModuleVo) {
        viewModelScope.launch {
            val mediaItem = audioModuleVo.toMediaItem()
            // The converted item, not the original media item, is what UiMediaManager receives.
            val mp3 = mediaItem.convertToMp3("APP-EXAMPLE-ANDROID")
            val playlist = listOf(mp3)
            uiMediaManager.play(playlist)
        }
    }
}
