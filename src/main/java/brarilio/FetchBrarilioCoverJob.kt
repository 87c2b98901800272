/*
 * Streams cover fetch results into the view model's uiState. A success maps the covers to sections
 * and drops those with an Unknown template. If any sections remain, the error screen is cleared
 * and the items pass through collectVendors before being stored; if none remain, a NO_DATA error
 * is shown. A fetch error shows an error screen of the mapped type and is logged.
 */
package brarilio

import app.category.CoverBo
import errors.toErrorType
import app.alarm.FeedMapper.Companion.mapSection
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import logging.Logger2
import app.audio.mapper.toItem
import app.ui.state.ErrorScreenType
import app.section.SectionType2
import fetch.FetchResult
import app.ui.state.ErrorScreenState

suspend fun BrarilioViewModel.fetchBrarilioCover() {
    coverSource.source.fetchCovers().collectLatest { result ->
        handleCoverFetchResult(result)
    }
}

private fun BrarilioViewModel.handleCoverFetchResult(result: FetchResult<List<CoverBo>>) {
    when (result) {
        is FetchResult.FetchSuccess -> {
            // For example, three covers of which one maps to Unknown leave two items.
            val filteredList = result.data.map { mapSection(it.toItem()) }.filter { item ->
                item.template != SectionType2.Unknown
            }

            if (filteredList.isNotEmpty()) {
                // These are two separate updates, so collectors may briefly see the cleared error
                // with the previous coverItems.
                uiState.update {
                    it.copy(
                        errorScreenState = ErrorScreenState()
                    )
                }
                uiState.update {
                    it.copy(
                        coverItems = adsManager.collectVendors(filteredList)
                    )
                }
            } else {
                // Previous coverItems are left unchanged here.
                val errorScreenType = ErrorScreenType.NO_DATA
                uiState.update {
                    it.copy(
                        errorScreenState = ErrorScreenState(
                            errorScreenType = errorScreenType,
                            isErrorActive = true
                        )
                    )
                }
            }
        }

        is FetchResult.FetchError -> {
            uiState.update {
                it.copy(
                    errorScreenState = ErrorScreenState(
                        errorScreenType = result.error.toErrorType(),
                        isErrorActive = true
                    )
                )
            }
            Logger2.tag("BrarilioViewModel").e("FetchBrarilioCover failed")
        }
    }
}
