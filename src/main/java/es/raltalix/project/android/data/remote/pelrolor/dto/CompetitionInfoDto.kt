/*
 * Wraps the competition status that arrives under the JSON "league" member, not under the
 * property's own name.
 */
package es.raltalix.project.android.data.remote.pelrolor.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CompetitionInfoDto(
    @Json(name = "league")
    val competitionStatus: CompetitionStatusDto?,
)
