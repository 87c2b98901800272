/*
 * Loads podcast sections into a state flow as soon as the view model is built, and plays a chosen
 * audio module. Fetch results are collected on the configured dispatcher. Successes are mapped,
 * stripped of unknown templates and passed through adsManager into uiState. Empty results and
 * errors set an error screen state instead. Playback converts a module to an MP3 media item for
 * the media manager.
 */
package app.podcasts.viewmodel

import androidx.lifecycle.viewModelScope
import app.ads.ConsentBridge
import app.alarm.FeedMapper
import app.audio.mapper.toItem
import app.audio.mapper.toMediaItem
import app.author.radio.AuthorRadioDataSource
import app.author.radio.AuthorRadioRequest
import androidx.lifecycle.ViewModel
import errors.toErrorType
import fetch.FetchResult
import app.data.audio.AudioModuleVo
import app.di.AppDependencies
import logging.Logger2
import app.podcasts.ui.PodcastsListUiState
import app.radio.playback.UiMediaManager
import app.ui.state.ErrorScreenType
import app.section.SectionType2
import app.ui.state.ErrorScreenState
import com.google.android.gms.internal.ads.Pn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import media.extension.convertToMp3

class PodcastsListViewModel(
    val repository: Pn,
    val uiMediaManager: UiMediaManager,
    val adsManager: ConsentBridge,
    val config: AppDependencies

) : ViewModel() {

    /**
     * Starts from default PodcastsListUiState. Fetching changes only errorState and podcastsList
     * through update.
     */
    val uiState = MutableStateFlow(PodcastsListUiState())

    init {
        fetchPodcasts()
    }

    /** The podcasts' fetch: init starts it, the retry runs it again. */
    internal fun fetchPodcasts() {
        viewModelScope.launch(config.dispatcher) {
            // Each call builds a new request, using repository.a as an AuthorRadioDataSource for
            // both the source and its dependencies. Every value that flowHolder emits is handled
            // below.
            AuthorRadioRequest(
                appDependencies = (repository.a as AuthorRadioDataSource).dependencies,
                source = repository.a as AuthorRadioDataSource
            )
                .flowHolder
                .collect { result ->
                    when (result) {
                        is FetchResult.FetchSuccess -> {
                            // Each item becomes a section item and goes through FeedMapper.
                            // Unknown templates are dropped and an empty list becomes null. For
                            // example, three items with one Unknown leave two sections, while all
                            // Unknown gives null.
                            val sections = result.data.map {
                                val section = it.toItem()
                                section
                            }.map {
                                FeedMapper.mapSection(it)
                            }
                                .filterNot { it.template == SectionType2.Unknown }
                                .ifEmpty { null }

                            // The error state is cleared first, then the list is stored after
                            // collectVendors processes it. These are two separate state emissions.
                            if (sections != null) {
                                uiState.update {
                                    it.copy(
                                        errorState = ErrorScreenState()
                                    )
                                }
                                uiState.update {
                                    it.copy(
                                        podcastsList = adsManager.collectVendors(sections)
                                    )
                                }
                            } else {
                                // No usable sections shows NO_DATA, and the earlier podcastsList
                                // stays as it was.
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

                        is FetchResult.FetchError -> {
                            // The fetch error becomes the error screen type, and podcastsList
                            // keeps its earlier value.
                            val type = result.error.toErrorType()
                            uiState.update {
                                it.copy(
                                    errorState = ErrorScreenState(
                                        errorScreenType = type,
                                        true
                                    )
                                )
                            }
                            Logger2.tag("PodcastViewModel").e("fetchPodcastCover failed")
                        }
                    }

                }
        }
    }

    /**
     * Runs on viewModelScope's default dispatcher, not config.dispatcher. The module's media item
     * is converted to MP3 with a fixed string and played as a one-item list.
     */
    fun playAudioFromModule(module: AudioModuleVo) {
        viewModelScope.launch {
            val mediaItem = module.toMediaItem()
            val mp3Item = mediaItem.convertToMp3("APP-EXAMPLE-ANDROID")
            uiMediaManager.playItems(listOf(mp3Item))
        }
    }
}
