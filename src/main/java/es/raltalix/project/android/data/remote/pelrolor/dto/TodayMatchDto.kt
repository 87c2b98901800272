/*
 * Holds one match from a day's fixture list as decoded from JSON, pairing local and visitor fields
 * for names, abbreviations, shields and penalties. Every property is nullable, so partial entries
 * still decode.
 */
package es.raltalix.project.android.data.remote.pelrolor.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TodayMatchDto(
    @Json(name = "id")
    val id: String?,
    @Json(name = "local")
    val local: String?,
    @Json(name = "visitor")
    val visitor: String?,
    @Json(name = "local_abbr")
    val localAbbreviation: String?,
    @Json(name = "visitor_abbr")
    val visitorAbbreviation: String?,
    @Json(name = "local_shield")
    val localShield: String?,
    @Json(name = "visitor_shield")
    val visitorShield: String?,
    @Json(name = "round_name")
    val roundName: String?,
    @Json(name = "result")
    val result: String?,
    @Json(name = "status")
    val status: Int?,
    @Json(name = "extraTxt")
    val extraTxt: String?,
    @Json(name = "schedule")
    val schedule: String?,
    @Json(name = "playoffs")
    val playoffs: Boolean?,
    @Json(name = "pen1")
    val localPenalties: PenaltyType?,
    @Json(name = "pen2")
    val visitorPenalties: PenaltyType?,
)
