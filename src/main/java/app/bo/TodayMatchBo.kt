/*
 * Compact match record with a round name and a Boolean playoffs field, but no separate date, hour
 * or goal fields.
 */
package app.bo

/**
 * As a data class, equality, hashing and copy use all fifteen constructor properties.
 */
data class TodayMatchBo(
    val id: String,
    val local: String,
    val visitor: String,
    val localAbbreviation: String,
    val visitorAbbreviation: String,
    val localShield: String,
    val visitorShield: String,
    val roundName: String,
    val result: String,
    val status: Int,
    val extraTxt: String,
    val schedule: String,
    val playoffs: Boolean,
    val localPenalties: String,
    val visitorPenalties: String
)
