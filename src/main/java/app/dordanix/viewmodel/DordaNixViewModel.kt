package app.dordanix.viewmodel

import androidx.lifecycle.viewModelScope
import app.ads.ConsentBridge
import app.dordanix.DordaNixUiState
import app.audio.mapper.ApiMappers
import app.radio.playback.UiMediaManager
import app.ui.state.ErrorScreenState
import app.alarm.FeedMapper
import app.data.audio.AudioModuleVo
import app.image.compose.ErrorScreenType
import app.image.compose.SectionType2
import app.content.ContentMapper
import app.core.AppDependencies
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.Logger2
import media.extension.toMediaItem
import player.listen.convertToMp3
import app.dordanix.repo.DordaNixRepository

class DordaNixViewModel(
    private val repository: DordaNixRepository,
    val uiMediaManager: UiMediaManager,
    private val adsManager: ConsentBridge,
    private val scopeProvider: AppDependencies
) : ViewModel() {

    val uiState = MutableStateFlow(DordaNixUiState())

    init {
        // The cover is requested as soon as the ViewModel is built, so the state starts loading
        // before any screen asks for it.
        fetchDordaNixCover()
    }

    private fun fetchDordaNixCover() {
        // The flow is collected for as long as viewModelScope lives. Each emission overwrites the
        // error state, and on success it also overwrites the list.
        viewModelScope.launch(scopeProvider.dispatcher) {
            repository.FetchDordaNixCover()
                .collect { result ->
                    when (result) {
                        is app.core.FetchResult.FetchError -> {
                            val errorType = ContentMapper.toErrorType(result.error)

                            // On failure only errorState changes, so a list shown by an earlier
                            // success stays in the state.
                            uiState.update {
                                it.copy(
                                    errorState = ErrorScreenState(
                                        type = errorType,
                                        true
                                    )
                                )
                            }

                            Logger2.tag("DordaNixViewModel").e("FetchDordaNixCover failed")
                        }

                        is app.core.FetchResult.FetchSuccess -> {

                            val items = result.data.map { vo ->
                                FeedMapper.mapSection(ApiMappers.toItem(vo))
                            }

                            // Sections that map to Unknown are dropped, and an all-Unknown result
                            // is treated the same as an empty one.
                            val filtered = items.filter {
                                it.sectionType != SectionType2.Unknown
                            }

                            val finalList = filtered.ifEmpty { null }

                            if (finalList != null) {
                                // The error is reset to its default before the list is set.
                                // Because these are two separate updates, a collector can see the
                                // cleared error alongside the previous list.
                                uiState.update { it.copy(errorState = ErrorScreenState()) }
                                uiState.update {
                                    // Ads are inserted only into a non-empty, filtered list.
                                    it.copy(
                                        dordaNixList = adsManager.addAds(finalList)
                                    )
                                }
                            } else {
                                uiState.update {
                                    it.copy(
                                        errorState = ErrorScreenState(
                                            type = ErrorScreenType.NO_DATA,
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
        viewModelScope.launch {
            val queueItem = module.toMediaItem()
            val mp3Items = queueItem.convertToMp3(context = "APP-EXAMPLE-ANDROID")
            // The queue always holds exactly this one converted item.
            val queueList = listOf(mp3Items)
            uiMediaManager.play(queueItems = queueList)
        }
    }
}
