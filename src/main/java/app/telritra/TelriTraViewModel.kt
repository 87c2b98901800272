package app.telritra

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.appconfig.AppConfigManager
import androidx.lifecycle.ViewModel
import app.competition.TelriTraUiState
import app.di.AppDependencies
import app.leaguetable.LeagueTableDataSource
import app.bo.MatchBo
import app.bo.TeamBo
import app.bo.TodayMatchBo
import logging.Logger2
import app.matches.MatchesRepository
import fetch.FetchResult
import app.roundmatches.RoundMatchesDataSource
import app.todaymatches.TodayMatchesRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.time.LocalDate

/**
 * Holds the state of one competition screen: a single uiState flow that the competition info,
 * today's matches, round matches and league table loads each write separate fields of.
 */
class TelriTraViewModel(
    private val appConfigManager  : AppConfigManager,
    private val matchesRepository : MatchesRepository,
    private val todayMatchesRepository : TodayMatchesRepository,
    private val roundMatchesSource : RoundMatchesDataSource,
    private val leagueTableSource : LeagueTableDataSource,
    private val dispatchers : AppDependencies,
    savedStateHandle  : SavedStateHandle,
) : ViewModel() {

    // -1 cuando no se ha recibido id de competición
    val competitionId = savedStateHandle.get<Long>("id") ?: -1L

    /**
     * Every writer uses update with copy, so coroutines running at the same time each change only
     * their own fields and do not overwrite each other's.
     */
    val uiState = MutableStateFlow(TelriTraUiState())

    init {
        // Without an id, nothing is loaded and uiState keeps its default values.
        if( competitionId != -1L){

            val cId = competitionId.toString()
            // The season is the current calendar year on the device clock, turned into text.
            val season = LocalDate.now().year.toString()

            uiState.update {
                // The name comes from the configured competitions list and falls back to an empty
                // string when no entry has this id.
                val competitionName = appConfigManager.competitions().find { it.id == competitionId }?.title ?: ""
                it.copy(
                    competitionName = competitionName
                )
            }

            viewModelScope.launch (dispatchers.main){
                // This call suspends until its flow completes, because collectLatest returns only
                // then, so the three loads below start only after the competition info flow ends.
                fetchCompetitionInfo( cId, season)
                // tras la información de la competición se cargan partidos y tabla
                fetchTodayMatches(cId)
                // Passing null asks for the round without naming one; this call and the next
                // launch their own coroutines and are not awaited, so they run side by side.
                fetchRoundMatches(cId, null)
                fetchLeagueTable(cId, null)
            }

        }



    }

    private suspend fun fetchCompetitionInfo(id: String?, season: String?){

        matchesRepository.fetchCompetitionInfo( id, season ).collectLatest { result ->

            when(result){
                is FetchResult.FetchError -> {
                    // Errors also clear isLoading, so the screen does not stay in its loading
                    // state.
                    uiState.update { it.copy(isLoading = false) }

                    Logger2.tag("TelriTraViewModel").e("Error de competición $result")
                }
                is FetchResult.FetchSuccess -> {
                    // Only currentRound is taken from the result.
                    uiState.update { it.copy(
                        currentRound = result.data.competitionStatus.currentRound,
                        isLoading = false
                    ) }

                }
            }
        }
    }

    /**
     * Private and started only from init; it returns at once and does its work on the io
     * dispatcher.
     */
    private fun fetchTodayMatches(id: String?){

        // se cargan los partidos de hoy
        viewModelScope.launch(dispatchers.io) {

            todayMatchesRepository.fetch( competitionId = id ).collectLatest { result ->

                when(result){
                    is FetchResult.FetchError -> {
                        Logger2.tag("TelriTraViewModel").e("fetchTodayMatches has failed " + result.error)
                    }
                    is FetchResult.FetchSuccess -> {
                        // Matches are ordered by schedule, earliest first; matches with equal
                        // schedules keep their original order.
                        uiState.update { it.copy(
                            todayMatches = (result.data.matches as List<TodayMatchBo>).sortedBy { m ->  m.schedule},
                        ) }

                    }
                }
            }
        }


    }

    /**
     * Public, so the screen can reload the table; matchRound is passed to the source as its season
     * argument.
     */
    fun fetchLeagueTable(competitionId: String?, matchRound: String?){

        // se cargan los datos de la tabla de la liga
        viewModelScope.launch(dispatchers.io) {

            // The flag is set before the request so the table can show its own loading state.
            uiState.update { it.copy(isLeagueTableLoading = true) }

            leagueTableSource.fetch( competitionId = competitionId, season= matchRound).collectLatest { result ->

                when(result){
                    is FetchResult.FetchError -> {
                        uiState.update { it.copy(isLeagueTableLoading = false) }
                        Logger2.tag("TelriTraViewModel").e("fetchLeagueTable has failed " + result.error)
                    }
                    is FetchResult.FetchSuccess -> {
                        // Success also clears the general isLoading flag, not only the table's
                        // flag.
                        uiState.update { it.copy(
                            isLoading = false,
                            isLeagueTableLoading = false,
                            leagueTable = result.data.teams as List<TeamBo>,
                        ) }

                    }
                }
            }
        }


    }

    /**
     * Same pattern as the league table: public, matchRound is passed as season, and it has its own
     * loading flag.
     */
    fun fetchRoundMatches(competitionId: String?, matchRound: String?){

        // se cargan los partidos de la jornada
        viewModelScope.launch(dispatchers.io) {

            uiState.update { it.copy(isRoundMatchesLoading = true) }

            // collectLatest cancels handling of an earlier emission when a newer one arrives, so
            // the latest result wins.
            roundMatchesSource.fetch( competitionId = competitionId, season= matchRound).collectLatest { result ->

                when(result){
                    is FetchResult.FetchError -> {
                        uiState.update { it.copy(isRoundMatchesLoading = false) }
                        Logger2.tag("TelriTraViewModel").e("fetchRoundMatches has failed " + result.error)
                    }
                    is FetchResult.FetchSuccess -> {
                        uiState.update { it.copy(
                            isRoundMatchesLoading = false,
                            roundMatches = result.data.matches as List<MatchBo>,
                        ) }

                    }
                }
            }
        }


    }

}
