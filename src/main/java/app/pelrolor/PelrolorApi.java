/*
 * Retrofit interface for a remote script. Every method is a suspending GET on the same path, with
 * response format, time zone and a req value fixed in the URL, and Retrofit appends the annotated
 * parameters as extra query pairs. Each call resumes its Continuation with the DTO type named in
 * its signature.
 */
package app.pelrolor;

import retrofit2.http.GET;
import retrofit2.http.Query;

import es.raltalix.project.android.data.remote.pelrolor.dto.CompetitionInfoDto;
import es.raltalix.project.android.data.remote.pelrolor.dto.LeagueTableInfoDto;
import es.raltalix.project.android.data.remote.pelrolor.dto.LiveMatchInfoDto;
import es.raltalix.project.android.data.remote.pelrolor.dto.MatchDto;
import es.raltalix.project.android.data.remote.pelrolor.dto.RoundMatchInfoDto;
import es.raltalix.project.android.data.remote.pelrolor.dto.TodayMatchInfoDto;

import kotlin.coroutines.Continuation;

public interface PelrolorApi {
    /**
     * The only method with a single query parameter; competitions is sent as one string.
     */
    @GET("scripts/api/api.php?key=YOUR_API_KEY&tz=Europe/Madrid&format=json&req=live_results_today&")
    Object fetchTodayMatches(@Query("competitions") String competitions, Continuation<? super TodayMatchInfoDto> continuation);

    @GET("scripts/api/api.php?key=YOUR_API_KEY&tz=Europe/Madrid&format=json&req=live&")
    Object fetchLiveMatchInfo(@Query("id") String id, @Query("year") String year, Continuation<? super LiveMatchInfoDto> continuation);

    @GET("scripts/api/api.php?key=YOUR_API_KEY&tz=Europe/Madrid&format=json&req=match&")
    Object fetchMatch(@Query("id") String id, @Query("year") String year, Continuation<? super MatchDto> continuation);

    /**
     * league and round are sent as strings, the same pair that fetchLeagueTable uses.
     */
    @GET("scripts/api/api.php?key=YOUR_API_KEY&tz=Europe/Madrid&format=json&req=matchs&")
    Object fetchRoundMatches(@Query("league") String league, @Query("round") String round, Continuation<? super RoundMatchInfoDto> continuation);

    /**
     * Uses the same id and year pair as fetchLiveMatchInfo and fetchMatch; only the req value
     * differs.
     */
    @GET("scripts/api/api.php?key=YOUR_API_KEY&tz=Europe/Madrid&format=json&req=league_status&")
    Object fetchCompetitionStatus(@Query("id") String id, @Query("year") String year, Continuation<? super CompetitionInfoDto> continuation);

    /**
     * Besides req, this URL also fixes group=1, which callers cannot change.
     */
    @GET("scripts/api/api.php?key=YOUR_API_KEY&tz=Europe/Madrid&format=json&req=tables&group=1&")
    Object fetchLeagueTable(@Query("league") String league, @Query("round") String round, Continuation<? super LeagueTableInfoDto> continuation);
}
