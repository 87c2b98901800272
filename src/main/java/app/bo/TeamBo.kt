/*
 * Immutable standings row describing one team.
 */
package app.bo

/**
 * Wins, draws, losses, avg and directionNum are Int, while points, gf, ga and position stay
 * strings.
 */
data class TeamBo(
    val id: String,
    val name: String,
    val points: String,
    val wins: Int,
    val draws: Int,
    val losses: Int,
    val shield: String,
    val gf: String,
    val ga: String,
    val avg: Int,
    val position: String,
    val abbrName: String,
    val direction: String,
    val directionNum: Int
)
