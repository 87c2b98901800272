/*
 * Loads the station list for the station screen and writes it into the view model's UI state.
 * stationViewModelInit runs FetchAllStationJob, which collects the repository's cover-flow results
 * and passes each to a new FetchAllStationCollector. On success a fixed national station is always
 * put in front, then the list is sorted and retitled; on error that station is the only entry.
 */
package app.station.viewmodel

import fetch.FetchResult
import app.model.UpdateTrack
import app.model2.StationVo
import app.station.StationBo
import app.station.mapper.toStationItem
import app.focus.FocusUtils.Companion.formatStationTitle
import logging.Logger2
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

/**
 * **This class enables content fetching for the station screen**
 */
private class FetchAllStationJob(private val viewModel: StationViewModel) {

    /**
     * Suspends until the flow completes; with collectLatest, work on an older result is cancelled
     * if a newer one arrives before it finishes.
     */
    suspend fun invoke(){
        viewModel.stationRepository.fetchCoverFlow()
            .collectLatest { FetchAllStationCollector(viewModel)(it) }
    }

    /**
     * Collect the result from api and can be used for handle the states that are included in fetch result
     *
     */
    private class FetchAllStationCollector(private val viewModel: StationViewModel) {

        suspend operator fun invoke(result: FetchResult<*>){
            // Each branch replaces the whole state through update, so the lists come from this
            // result alone and are never merged with earlier ones.
            val uiState  = viewModel.uiState
            when(result){
                is FetchResult.FetchSuccess<*> -> {
                    uiState.update {
                        val stationsWithNational = buildList {
                            val nacional = StationBo(
                                slug = "emisoras/emisora-nacional",
                                title = "VIBRA RADIO",
                                image = null,
                                track = UpdateTrack("StationStreaming", "https://stream.radiola.example/live/net1.mp3.m3u")
                            )
                            add(nacional)
                            addAll(result.data as List<StationBo>)
                        }.map { it.toStationItem() }
                        // Index 0 is the built-in national station, so index 1 is the first
                        // fetched one; an empty fetch gives null here and the else branch runs.
                        val first = stationsWithNational.getOrNull(1)
                        // The match ignores case, so any casing of RADIOLA in that first fetched
                        // title picks the key-based sort and formatStationTitle.
                        if (first?.title?.contains("RADIOLA", ignoreCase = true) == true) {
                            val afterStation1 = stationsWithNational.sortedWith(
                                compareBy(
                                    PrimarySortKey(),
                                    SecondarySortKey(),
                                )
                            )
                            val completeList = afterStation1.map {
                                it.withTitle(formatStationTitle(it.title))
                            }
                            StationUiState(
                                stations = completeList,
                                filtered = completeList,
                            )
                        } else {
                            // sortedWith is stable, so apart from moving nacional titles to the
                            // front the received order is kept.
                            val sortedStations =
                                stationsWithNational.sortedWith(NationalFirstComparator())
                            // Lowercases everything, then uppercases only the first character, so
                            // "VIBRA RADIO" becomes "Vibra radio"; an empty title stays empty.
                            fun capitalizeFirst(text: String) = text
                                .lowercase()
                                .replaceFirstChar { it.uppercase() }
                            val completeList = sortedStations.map {
                                it.withTitle(capitalizeFirst(it.title))
                            }
                            // Same mapping as completeList, so stations and filtered start with
                            // equal content but are separate lists.
                            val completeListEffect = sortedStations.map {
                                it.withTitle(capitalizeFirst(it.title))
                            }
                            StationUiState(
                                stations = completeList,
                                filtered = completeListEffect,
                            )
                        }}
                }
                is FetchResult.FetchError -> {
                    // Even on failure the screen gets one playable entry: both lists hold only the
                    // national station, its title unchanged.
                    Logger2.tag("FetchStation").e("fetchAllStation Failed")
                    uiState.update {
                        StationUiState(
                            stations = listOf(StationBo(
                                slug = "emisoras/emisora-nacional",
                                title = "VIBRA RADIO",
                                image = null,
                                track = UpdateTrack("StationStreaming", "https://stream.radiola.example/live/net1.mp3.m3u")
                            ).toStationItem()),
                            filtered = listOf(StationBo(
                                slug = "emisoras/emisora-nacional",
                                title = "VIBRA RADIO",
                                image = null,
                                track = UpdateTrack("StationStreaming", "https://stream.radiola.example/live/net1.mp3.m3u")
                            ).toStationItem()),
                        )
                    }
                }
            }
        }

        /**
         * Compares the negated check because false orders before true: a title containing
         * "nacional" gives false and moves ahead. Only the title is checked, not the slug.
         */
        private class NationalFirstComparator : Comparator<StationVo>{
            override fun compare(a: StationVo, b: StationVo): Int = compareValues(
                !a.title.contains("nacional", ignoreCase = true),
                !b.title.contains("nacional", ignoreCase = true)
            )
        }
    }
}

/**
 * Suspends for as long as the cover-flow flow is collected.
 */
internal suspend fun StationViewModel.stationViewModelInit() = FetchAllStationJob(this).invoke()
