/*
 * Loads the Tdj sections when the view model is created and again on retry, and exposes them, or
 * an error screen, through uiState. It also plays an audio module on request. retry collects the
 * flow of a new AuthorRadioSyncer on the injected dispatcher. On success it maps the data to
 * sections, drops those with the Unknown template and passes the rest through adsManager. An empty
 * result or a fetch error sets an active error screen.
 */
package feature.tdj.viewmodel

import androidx.lifecycle.viewModelScope
import app.ads.ConsentBridge
import app.alarm.FeedMapper
import app.audio.mapper.toItem
import app.audio.mapper.toMediaItem
import app.author.radio.AuthorRadioSyncer
import app.calls.ApiRepositoryCall
import androidx.lifecycle.ViewModel
import app.di.AppDependencies
import app.data.audio.AudioModuleVo
import errors.toErrorType
import fetch.FetchResult
import logging.Logger2
import app.radio.playback.UiMediaManager
import app.ui.state.ErrorScreenState
import app.ui.state.ErrorScreenType
import app.section.SectionType2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import media.extension.convertToMp3
import tdj.TdjUiState

class TdjViewModel(
  private val tdjRepository: ApiRepositoryCall,
  private val uiMediaManager: UiMediaManager,
  private val adsManager: ConsentBridge,
  private val dataSource: AppDependencies,
) : ViewModel() {

  val uiState = MutableStateFlow(TdjUiState())

  init { retry() }

  /** Loads the Tdj cover; the error screen's retry loads it again. */
  fun retry() {
    viewModelScope.launch(dataSource.dispatcher) {
      AuthorRadioSyncer(
          appDependencies = tdjRepository.authorRadioDataSource.dependencies,
          source = tdjRepository.authorRadioDataSource,
        )
        .flowHolder
        .collect { result ->
          when (result) {
            is FetchResult.FetchSuccess -> {
              // Example: three items where one maps to Unknown leave two sections. If every item
              // maps to Unknown, ifEmpty turns the list into null and the NO_DATA branch runs
              // instead.
              result.data
                .map { FeedMapper.mapSection(it.toItem()) }
                .filterNot { it.template == SectionType2.Unknown }
                .ifEmpty { null }
                ?.let { items ->
                  uiState.update { it.copy(errorState = ErrorScreenState()) }
                  uiState.update {
                    it.copy(tdjModulesList = adsManager.collectVendors(items))
                  }
                }
                ?: uiState.update {
                  it.copy(
                    errorState = ErrorScreenState(errorScreenType = ErrorScreenType.NO_DATA, isErrorActive = true)
                  )
                }
            }
            is FetchResult.FetchError -> {
              uiState.update {
                it.copy(
                  errorState =
                    ErrorScreenState(errorScreenType = result.error.toErrorType(), isErrorActive = true)
                )
              }
              // Only a fixed message is logged; the error type reaches the screen through uiState.
              Logger2.tag("TdjViewModel").e("FetchTdjScreen failed")
            }
          }
        }
    }
  }

  fun playAudioFromModule(audioSource: AudioModuleVo) {
    viewModelScope.launch {
      // The module becomes a one-item queue after convertToMp3 is applied with a fixed string;
      // this coroutine uses the default dispatcher of viewModelScope, not the injected one.
      uiMediaManager.play(listOf(audioSource.toMediaItem().convertToMp3("APP-RADIO-ANDROID")))
    }
  }
}
