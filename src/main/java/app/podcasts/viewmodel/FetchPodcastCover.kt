package app.podcasts.viewmodel

import app.alarm.FeedMapper
import app.audio.mapper.toItem
import app.author.radio.AuthorRadioDataSource
import app.author.radio.AuthorRadioRequest
import app.section.SectionType2
import app.ui.state.ErrorScreenState
import app.ui.state.ErrorScreenType
import errors.toErrorType
import fetch.FetchResult
import kotlinx.coroutines.flow.update
import logging.Logger2

/**
 * Fetches the podcasts again (the retry of the fetch the view model starts in init), with the
 * same results: the known sections, NO_DATA when none is left, or the error's type.
 */
suspend fun PodcastsListViewModel.fetchPodcastCover() {
    AuthorRadioRequest(
        appDependencies = (repository.a as AuthorRadioDataSource).dependencies,
        source = repository.a as AuthorRadioDataSource
    ).flowHolder.collect { result ->
        when (result) {
            is FetchResult.FetchSuccess -> {
                val sections = result.data.map { it.toItem() }
                    .map { FeedMapper.mapSection(it) }
                    .filterNot { it.template == SectionType2.Unknown }
                    .ifEmpty { null }
                if (sections != null) {
                    uiState.update { it.copy(errorState = ErrorScreenState()) }
                    uiState.update { it.copy(podcastsList = adsManager.collectVendors(sections)) }
                } else {
                    uiState.update { it.copy(errorState = ErrorScreenState(errorScreenType = ErrorScreenType.NO_DATA, true)) }
                }
            }

            is FetchResult.FetchError -> {
                val type = result.error.toErrorType()
                uiState.update { it.copy(errorState = ErrorScreenState(errorScreenType = type, true)) }
                Logger2.tag("PodcastViewModel").e("fetchPodcastCover failed")
            }
        }
    }
}
