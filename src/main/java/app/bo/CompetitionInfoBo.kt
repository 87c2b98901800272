/*
 * Wraps one competition status record so it can be passed around as a single immutable value.
 */
package app.bo

data class CompetitionInfoBo(
    val competitionStatus: CompetitionStatusBo
)
