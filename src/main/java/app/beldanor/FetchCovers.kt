package app.beldanor

import app.alarm.FeedMapper
import app.audio.mapper.toItem
import app.module.ModuleVo
import app.section.SectionType2
import app.ui.state.ErrorScreenState
import app.ui.state.ErrorScreenType
import errors.toErrorType
import fetch.FetchResult
import kotlinx.coroutines.flow.update
import logging.Logger2

/**
 * Fetches the covers again (the retry of the fetch the view model starts in init), with the same
 * results: the known sections, NO_DATA when none is left, or the error's type.
 */
suspend fun BeldaNorViewModel.fetchCovers() {
    repository.fetchCover().collect { response ->
        when (response) {
            is FetchResult.FetchSuccess -> {
                val cards: List<ModuleVo>? = response.data.map { cover ->
                    FeedMapper.mapSection(cover = cover.toItem())
                }.filter { section ->
                    section.template != SectionType2.Unknown
                }.ifEmpty {
                    null
                }
                if (cards != null) {
                    uiState.update { state -> state.copy(errorState = ErrorScreenState()) }
                    uiState.update { state -> state.copy(beldaNorList = adsManager.collectVendors(cards)) }
                } else {
                    uiState.update { state ->
                        state.copy(errorState = ErrorScreenState(errorScreenType = ErrorScreenType.NO_DATA, isErrorActive = true))
                    }
                }
            }

            is FetchResult.FetchError -> {
                val errorType = response.error.toErrorType()
                uiState.update { state ->
                    state.copy(errorState = ErrorScreenState(errorScreenType = errorType, isErrorActive = true))
                }
                Logger2.tag("BeldaNorViewModel").e("FetchBeldaNorCover failed")
            }
        }
    }
}
