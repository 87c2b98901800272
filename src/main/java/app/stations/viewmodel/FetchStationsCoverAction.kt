/*
 * Loads the stations page's covers and writes the outcome into StationsViewModel.uiState. getCover
 * wraps the remote covers call in a RemoteResponse and returns its flow of FetchResult. invoke
 * collects that flow and handles each emission. On success it maps every cover to a section, drops
 * unknown templates, and publishes the rest through adsManager.collectVendors. If no sections
 * remain, or the fetch fails, it sets an active error state instead.
 */
package app.stations.viewmodel

import app.audio.mapper.toItem
import app.author.radio.AuthorRadioDataSource
import errors.toErrorType
import app.ui.state.ErrorScreenState
import kotlinx.coroutines.flow.collect
import app.alarm.FeedMapper
import app.ui.state.ErrorScreenType
import app.section.SectionType2
import logging.Logger2
import fetch.FetchResult
import fetch.FetchResult.FetchError
import fetch.FetchResult.FetchSuccess
import kotlinx.coroutines.flow.update
import app.category.CoverBo
import app.response.RemoteResponse
import kotlinx.coroutines.flow.Flow

/** The stations page's covers from [AuthorRadioDataSource.remote], fetched on its dependencies' io. */
private fun AuthorRadioDataSource.getCover(): Flow<FetchResult<List<CoverBo>>> =
    object : RemoteResponse<List<CoverBo>>(dependencies) {
        // Supplies the list that the RemoteResponse wraps, by calling the remote covers endpoint.
        override suspend fun fetchRemote(): List<CoverBo> = remote.fetchStationsCovers()
    }.flowHolder

class FetchStationsCoverAction(
    private val viewModel: StationsViewModel,
) {
    /**
     * Precondition: stationsApi.dataSource must be an AuthorRadioDataSource, or the cast throws
     * ClassCastException.
     */
    suspend operator fun invoke() {
        (viewModel.stationsApi.dataSource as AuthorRadioDataSource)
            .getCover()
            .collect { fetchResult: FetchResult<List<app.category.CoverBo>> ->
            when (fetchResult) {
                is FetchSuccess -> {
                    // Sections with an unknown template are dropped; none left counts as no data
                    val sections = fetchResult.data
                        .map { protoModule -> FeedMapper.mapSection(protoModule.toItem()) }
                        .filter { it.template != SectionType2.Unknown }
                        .ifEmpty { null }
                    // For example, 3 covers with 1 Unknown template publish 2 sections, and 0
                    // known sections take the NO_DATA branch.
                    if (sections != null) {
                        // The error is cleared and the items are set in two separate updates, so a
                        // collector can briefly see the error cleared while the old items are
                        // still shown.
                        viewModel.uiState.update { it.copy(errorState = ErrorScreenState()) }
                        viewModel.uiState.update {
                            it.copy(
                                items = viewModel.adsManager.collectVendors(sections)
                            )
                        }
                    } else {
                        // Only errorState is replaced here, so any items from an earlier success
                        // remain in the state.
                        viewModel.uiState.update {
                            it.copy(
                                errorState = ErrorScreenState(
                                    errorScreenType = ErrorScreenType.NO_DATA,
                                    isErrorActive = true
                                )
                            )
                        }
                    }
                }
                is FetchError -> {
                    // Maps the fetch error to the screen type, so the error screen can differ by
                    // cause.
                    val errorType = fetchResult.error.toErrorType()
                    viewModel.uiState.update {
                        it.copy(
                            errorState = ErrorScreenState(
                                isErrorActive = true,
                                errorScreenType = errorType,
                            )
                        )
                    }
                    // Logged only after the error state is set, with the view model's tag and a
                    // fixed message.
                    Logger2.tag("StationsViewModel").e("fetchStationsCover failed")
                }
            }
        }
    }
}
