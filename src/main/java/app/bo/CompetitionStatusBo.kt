/*
 * Holds the current round, the total rounds and the playoff value, all kept as unparsed strings.
 */
package app.bo

data class CompetitionStatusBo(
    val currentRound: String,
    val totalRounds: String,
    val playoff: String
)
