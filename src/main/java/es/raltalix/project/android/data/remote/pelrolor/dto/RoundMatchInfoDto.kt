/*
 * Holds the JSON "match" field as a nullable MatchType: absent, a match list, or NoMatches.
 */
package es.raltalix.project.android.data.remote.pelrolor.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoundMatchInfoDto(
    // Match Information
    @param:Json(name = "match") val matches: MatchType?
)
