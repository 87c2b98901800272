/*
 * Carries one match's teams, abbreviations, shields, timing, score, result and penalty data as a
 * single immutable value.
 */
package app.bo

/**
 * Only status is typed as Int, so goals, minutes and penalties must be parsed before any
 * arithmetic or numeric comparison.
 */
data class MatchBo(
    val id: String,
    val round: String,
    val local: String,
    val visitor: String,
    val localAbbreviation: String,
    val visitorAbbreviation: String,
    val localShield: String,
    val visitorShield: String,
    val schedule: String,
    val liveMinute: String,
    val date: String,
    val hour: String,
    val minute: String,
    val localGoals: String,
    val visitorGoals: String,
    val result: String,
    val status: Int,
    val extraTxt: String,
    val localPenalties: String,
    val visitorPenalties: String
)
