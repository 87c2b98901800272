/*
 * Keeps the current round, total rounds and playoff values as nullable strings mapped from
 * snake_case JSON names.
 */
package es.raltalix.project.android.data.remote.pelrolor.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CompetitionStatusDto(
    @Json(name = "current_round")
    val currentRound: String?,
    @Json(name = "total_rounds")
    val totalRounds: String?,
    @Json(name = "playoff")
    val playoff: String?,
)
