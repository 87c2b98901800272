/*
 * Holds the league table rows that arrive under the JSON "table" member.
 */
package es.raltalix.project.android.data.remote.pelrolor.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class LeagueTableInfoDto(
    @Json(name = "table")
    val teams: List<TeamDto>?,
)
