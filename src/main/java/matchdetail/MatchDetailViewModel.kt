/*
 * Polls match data every 60 seconds through a main-looper Handler for as long as the ViewModel
 * lives, and publishes the results in the shared uiState flow. Each tick launches a coroutine on
 * dispatcher.io that fetches the match info for the current year. On success it stores the match
 * and then, depending on its status, fetches the match detail into the same state, stops polling,
 * or does both. Polling starts in init only when an id was saved, and onCleared stops it.
 */
package matchdetail

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.di.AppDependencies
import detailsource.MatchDetailSource
import infosource.MatchInfoSource
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import fetch.FetchResult
import app.matchdetail.state.MatchDetailUiState
import timber.log.Timber

class MatchDetailViewModel(
    private val matchInfoSource: MatchInfoSource,
    private val matchDetailSource: MatchDetailSource,
    private val dispatcher: AppDependencies,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Falls back to -1 when no "id" is saved, which makes startPolling do nothing.
     */
    private val matchId = savedStateHandle.get<Long>("id") ?: -1L
    private var handler: Handler? = null
    private var refreshRunnable: Runnable? = null
    val uiState = MutableStateFlow(
        MatchDetailUiState()
    )

    init {
        startPolling()
    }

    override fun onCleared() {
        super.onCleared()
        stopPolling()
    }

    private suspend fun fetchMatchData(matchId: String, year: String) {
        matchDetailSource.fetch(
            matchId,
            year
        )
            .collect { fetchResult ->
                when (fetchResult) {
                    is FetchResult.FetchSuccess -> {
                        uiState.update {
                            it.copy(matchDetail = fetchResult.data)
                        }
                    }

                    is FetchResult.FetchError -> {
                        // A failed detail fetch is only logged, so the state keeps whatever detail
                        // it held before.
                        Timber.tag("MatchDetailViewmodel")
                            .e("${"fetchMatchDetail has failed "}${fetchResult.error}")
                    }
                }
            }
    }

    private suspend fun fetchMatchDetail(matchId: String, year: String) {
        matchInfoSource.fetch(
            matchId,
            year
        )
            .collect { fetchResult ->
                when (fetchResult) {
                    is FetchResult.FetchSuccess -> {
                        uiState.update {
                            it.copy(match = fetchResult.data)
                        }
                        // When status is -1 the detail fetch is skipped. When it is 1, polling
                        // stops and the detail is fetched one last time. Any other value fetches
                        // the detail and polling goes on.
                        when (fetchResult.data.status) {
                            -1 -> null
                            1 -> {
                                // The Handler fields are otherwise set and read from the main
                                // looper, so stopPolling is switched to dispatcher.main before it
                                // runs.
                                withContext(dispatcher.main) { stopPolling() }
                                fetchMatchData(matchId, year)
                            }
                            else -> fetchMatchData(matchId, year)
                        }
                    }

                    is FetchResult.FetchError -> {
                        Timber.tag("MatchDetailViewmodel")
                            .e("${"fetchMatchDetail has failed "}${fetchResult.error}")
                    }
                }
            }
    }

    fun startPolling() {
        // The guard makes repeat calls no-ops while polling is active and skips polling when there
        // is no id.
        if (handler == null && refreshRunnable == null && matchId != -1L) {
            handler = Handler(Looper.getMainLooper())
            refreshRunnable = object : Runnable {
                override fun run() {
                    viewModelScope.launch(dispatcher.io) {
                        LocalDate.now().year.toString()
                            .let { year ->
                                matchId.toString()
                                    .let { match ->
                                        fetchMatchDetail(match, year)
                                    }
                            }

                    }
                    // The next tick is scheduled as soon as the fetch is launched, not when it
                    // finishes, so a slow fetch can overlap the next one. Once stopPolling has set
                    // handler to null, the safe call skips rescheduling.
                    handler?.postDelayed(this, 60000)
                }
            }
            // Do an initial refresh and start scheduled refreshes every 60 seconds
            handler?.post(refreshRunnable!!)
        }
    }

    fun stopPolling() {
        refreshRunnable?.also {
            handler?.removeCallbacks(it)
        }
        // Setting both fields to null lets a later startPolling pass its guard and start again.
        handler = null
        refreshRunnable = null
    }

    /** Opens or closes the match's detail panel. */
    fun toggleExpandedDetail() {
        uiState.update { it.copy(isDetailExpanded = !it.isDetailExpanded) }
    }
}
