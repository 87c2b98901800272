/*
 * Each suspend method makes one PelrolorApi call and converts the returned DTO inside mapped. A
 * list that is absent from the feed becomes an empty list in the Bo instead of causing an error.
 * Callers therefore receive either a complete Bo or the wrapped failure.
 */
package com.google.android.gms.internal.cast

import app.bo.CompetitionInfoBo
import app.bo.LeagueTableInfoBo
import app.bo.LiveMatchInfoBo
import app.bo.MatchBo
import app.bo.RoundMatchInfoBo
import app.bo.TodayMatchInfoBo
import app.pelrolor.PelrolorApi
import app.pelrolor.toCompetitionStatusBo
import app.pelrolor.toLiveCommentBo
import app.pelrolor.toMatchEntity
import app.pelrolor.toTeamBo
import app.pelrolor.toTodayMatchBo
import error.CoverException
import es.raltalix.project.android.data.remote.pelrolor.dto.MatchType
import state.FetchOutcome
import java.util.concurrent.CancellationException

/**
 * The football data source (PelrolorDataSourceImpl, under the name R8 gave it). Each call maps the
 * feed's DTO to its Bo; cancellation is rethrown as is, any other failure as CoverException.
 */
class A_2(private val api: PelrolorApi) {

    /**
     * Because mapped is inline, its block can call the suspending API functions directly from the
     * suspending methods that use it.
     */
    private inline fun <T> mapped(block: () -> T): T = try {
        block()
    } catch (e: CancellationException) {
        // This catch must come before the Throwable catch. Otherwise cancellation would be wrapped
        // in CoverException and the coroutine would not end as cancelled.
        throw e
    } catch (t: Throwable) {
        // Failures in the conversion functions are wrapped here too, in the same way as failures
        // of the API call itself.
        throw CoverException(FetchOutcome.fromThrowable(t))
    }

    /** getCompetitionStatusByYear */
    suspend fun a(id: String?, year: String?): CompetitionInfoBo = mapped {
        val dto = api.fetchCompetitionStatus(id, year)
        CompetitionInfoBo(dto.competitionStatus.toCompetitionStatusBo())
    }

    /** getLeagueTableByLeagueId */
    suspend fun b(league: String?, round: String?): LeagueTableInfoBo = mapped {
        val dto = api.fetchLeagueTable(league, round)
        // A null teams list gives an empty league table.
        LeagueTableInfoBo(dto.teams.orEmpty().map { team -> team.toTeamBo() })
    }

    /** getLiveMatchInfoByMatchId */
    suspend fun c(id: String?, year: String?): LiveMatchInfoBo = mapped {
        val dto = api.fetchLiveMatchInfo(id, year)
        // A null comments list gives live info with no comments.
        LiveMatchInfoBo(dto.comments.orEmpty().map { comment -> comment.toLiveCommentBo() })
    }

    /** getMatchDetailByMatchId */
    suspend fun d(id: String?, year: String?): MatchBo = mapped {
        api.fetchMatch(id, year).toMatchEntity()
    }

    /** getRoundMatchesByLeagueId */
    suspend fun e(league: String?, round: String?): RoundMatchInfoBo = mapped {
        val dto = api.fetchRoundMatches(league, round)
        // Matches are read only from the MatchesList variant. Any other MatchType variant, or a
        // null value, gives an empty round.
        RoundMatchInfoBo((dto.matches as? MatchType.MatchesList)?.matches.orEmpty().map { match -> match.toMatchEntity() })
    }

    /** getTodayMatchesByCompetitionId */
    suspend fun f(competitions: String?): TodayMatchInfoBo = mapped {
        val dto = api.fetchTodayMatches(competitions)
        // A null matches list gives an empty list of today's matches.
        TodayMatchInfoBo(dto.matches.orEmpty().map { match -> match.toTodayMatchBo() })
    }
}
