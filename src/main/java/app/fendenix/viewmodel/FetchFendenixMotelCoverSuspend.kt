/*
 * Collects the data source's results and turns each one into UI state. A success maps covers to
 * sections and drops unknown templates, then publishes the ad-processed list or a NO_DATA error. A
 * failure publishes the mapped error type and logs it.
 */
package app.fendenix.viewmodel

import app.alarm.FeedMapper.Companion.mapSection
import app.audio.mapper.toItem
import app.category.CoverBo
import errors.toErrorType
import logging.Logger2
import app.section.SectionType2
import fetch.FetchResult
import app.ui.state.ErrorScreenState
import app.ui.state.ErrorScreenType
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

internal suspend fun FendenixMotelViewModel.fetchFendenixMotelCover() {
    // collectLatest cancels handling of an earlier result when a newer one arrives.
    dataSource.load().collectLatest { result: FetchResult<List<CoverBo>> ->
        when (result) {
            is FetchResult.FetchSuccess<List<CoverBo>> -> {
                val list = result.data.map { coverBo ->
                    mapSection(coverBo.toItem())
                }.filter {
                    // A payload made up only of Unknown templates ends up empty and shows NO_DATA,
                    // the same as an empty payload.
                    it.template != SectionType2.Unknown
                }
                if (list.isNotEmpty()) {
                    // The error is cleared and the list set in two separate updates, so a
                    // collector may briefly see no error with the previous list.
                    uiState.update { it.copy(errorState = ErrorScreenState()) }
                    uiState.update { it.copy(dorreNoList = adsManager.collectVendors(list)) }
                } else {
                    uiState.update {
                        it.copy(errorState = ErrorScreenState(ErrorScreenType.NO_DATA, true))
                    }
                }
            }

            is FetchResult.FetchError<List<CoverBo>> -> {
                uiState.update {
                    it.copy(
                        errorState = ErrorScreenState(
                            result.error.toErrorType(),
                            true
                        )
                    )
                }
                // The log line carries no details of the error itself.
                Logger2.getLogger("FendenixMotelViewModel").e("FetchFendenixMotelCover failed")
            }
        }
    }
}
