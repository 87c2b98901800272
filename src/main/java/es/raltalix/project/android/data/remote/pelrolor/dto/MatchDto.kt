package es.raltalix.project.android.data.remote.pelrolor.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so a missing or null key decodes to null, and unknown keys are skipped.
 * Goals, minutes and hour stay strings; only status is read as Int. PenaltyType has no generated
 * adapter, so the Moshi instance must supply one for penaltis1 and penaltis2.
 */
@JsonClass(generateAdapter = true)
data class MatchDto(
    // Match id
    @param:Json(name = "id") val id: String?,
    // Round
    @param:Json(name = "round") val round: String?,
    // Home team
    @param:Json(name = "local") val local: String?,
    // Away team
    @param:Json(name = "visitor") val visitor: String?,
    // Home team abbreviations
    @param:Json(name = "local_abbr") val localAbbreviation: String?,
    // Visiting team abbreviations
    @param:Json(name = "visitor_abbr") val visitorAbbreviation: String?,
    // Local Team Crest
    @param:Json(name = "local_shield") val localShield: String?,
    // Shield of the visiting team
    @param:Json(name = "visitor_shield") val visitorShield: String?,
    // String Schedule
    @param:Json(name = "schedule") val schedule: String?,
    // Live minute of the match
    @param:Json(name = "live_minute") val liveMinute: String?,
    // Date match
    @param:Json(name = "date") val date: String?,
    // Time match
    @param:Json(name = "hour") val hour: String?,
    // Minute match
    @param:Json(name = "minute") val minute: String?,
    // Result
    @param:Json(name = "result") val result: String?,
    // Goals Local Team
    @param:Json(name = "local_goals") val localGoals: String?,
    // Goals Visitor Team
    @param:Json(name = "visitor_goals") val visitorGoals: String?,
    // Match status
    @param:Json(name = "status") val status: Int?,
    // Extra result text
    @param:Json(name = "extraTxt") val extraTxt: String?,
    // Score Penalty Local Team
    @param:Json(name = "penaltis1") val localPenalties: PenaltyType?,
    // Score Penalty Visitor Team
    @param:Json(name = "penaltis2") val visitorPenalties: PenaltyType?
)
