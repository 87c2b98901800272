/*
 * Maps a remote match DTO with nullable fields to a business object, giving every missing field a
 * default.
 */
package app.pelrolor

import app.bo.MatchBo
import es.raltalix.project.android.data.remote.pelrolor.dto.MatchDto
import es.raltalix.project.android.data.remote.pelrolor.dto.PenaltyType

/**
 * Converts a MatchDto object to a MatchBo object.
 *
 * @receiver MatchDto the MatchDto object to be converted.
 * @return MatchBo the converted MatchBo object.
 */
fun MatchDto.toMatchEntity(): MatchBo {
    // Missing strings become empty and a missing status becomes -1; the as? casts return null for
    // NoPenalties or any other PenaltyType, and orEmpty turns that null into an empty string.
    return MatchBo(
        id = id.orEmpty(),
        round = round.orEmpty(),
        local = local.orEmpty(),
        visitor = visitor.orEmpty(),
        localAbbreviation = localAbbreviation.orEmpty(),
        visitorAbbreviation = visitorAbbreviation.orEmpty(),
        localShield = localShield.orEmpty(),
        visitorShield = visitorShield.orEmpty(),
        schedule = schedule.orEmpty(),
        liveMinute = liveMinute.orEmpty(),
        date = date.orEmpty(),
        hour = hour.orEmpty(),
        minute = minute.orEmpty(),
        localGoals = localGoals.orEmpty(),
        visitorGoals = visitorGoals.orEmpty(),
        result = result.orEmpty(),
        status = status ?: -1,
        extraTxt = extraTxt.orEmpty(),
        localPenalties = (localPenalties as? PenaltyType.PenaltiesScored)?.penaltiesScored.orEmpty(),
        visitorPenalties = (visitorPenalties as? PenaltyType.PenaltiesScored)?.penaltiesScored.orEmpty()
    )
}
