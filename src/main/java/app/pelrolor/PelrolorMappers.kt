/*
 * Maps the pelrolor feed's nullable DTOs to non-null business objects field by field, so screens
 * never meet a null. The penalty and direction-number fields are sealed wrappers that are
 * unwrapped by a safe cast. In toTodayMatchBo a null playoffs becomes false, and a penalty value
 * that isn't PenaltyType.PenaltiesScored becomes "" for either side. toTodayMatchBo is public; the
 * other mappers are internal.
 */
package app.pelrolor

import app.bo.CompetitionStatusBo
import app.bo.LiveCommentBo
import app.bo.TeamBo
import app.bo.TodayMatchBo
import es.raltalix.project.android.data.remote.pelrolor.dto.CompetitionStatusDto
import es.raltalix.project.android.data.remote.pelrolor.dto.DirectionNumType
import es.raltalix.project.android.data.remote.pelrolor.dto.LiveCommentDto
import es.raltalix.project.android.data.remote.pelrolor.dto.PenaltyType
import es.raltalix.project.android.data.remote.pelrolor.dto.TeamDto
import es.raltalix.project.android.data.remote.pelrolor.dto.TodayMatchDto

// Same rules as toMatchEntity: missing text becomes "", a missing status -1, other missing numbers 0.

fun TodayMatchDto.toTodayMatchBo(): TodayMatchBo = TodayMatchBo(
    id = id.orEmpty(),
    local = local.orEmpty(),
    visitor = visitor.orEmpty(),
    localAbbreviation = localAbbreviation.orEmpty(),
    visitorAbbreviation = visitorAbbreviation.orEmpty(),
    localShield = localShield.orEmpty(),
    visitorShield = visitorShield.orEmpty(),
    roundName = roundName.orEmpty(),
    result = result.orEmpty(),
    status = status ?: -1,
    extraTxt = extraTxt.orEmpty(),
    schedule = schedule.orEmpty(),
    playoffs = playoffs == true,
    localPenalties = (localPenalties as? PenaltyType.PenaltiesScored)?.penaltiesScored.orEmpty(),
    visitorPenalties = (visitorPenalties as? PenaltyType.PenaltiesScored)?.penaltiesScored.orEmpty(),
)

/**
 * Each field falls back to "" on its own, so a comment that has only minute "45" still maps, with
 * date, comment and actionImg all "".
 */
internal fun LiveCommentDto.toLiveCommentBo(): LiveCommentBo = LiveCommentBo(
    date = date.orEmpty(),
    minute = minute.orEmpty(),
    comment = comment.orEmpty(),
    actionImg = actionImg.orEmpty(),
)

/**
 * wins, draws, losses and avg default to 0, while points, gf, ga and position stay text and
 * default to "". A directionNum that isn't DirectionNumType.DirectionNum gives 0.
 */
internal fun TeamDto.toTeamBo(): TeamBo = TeamBo(
    id = id.orEmpty(),
    name = name.orEmpty(),
    points = points.orEmpty(),
    wins = wins ?: 0,
    draws = draws ?: 0,
    losses = losses ?: 0,
    shield = shield.orEmpty(),
    gf = gf.orEmpty(),
    ga = ga.orEmpty(),
    avg = avg ?: 0,
    position = position.orEmpty(),
    abbrName = abbrName.orEmpty(),
    direction = direction.orEmpty(),
    directionNum = (directionNum as? DirectionNumType.DirectionNum)?.directionNum ?: 0,
)

/**
 * The receiver is nullable: a null DTO gives a status whose three fields are all "", instead of
 * throwing.
 */
internal fun CompetitionStatusDto?.toCompetitionStatusBo(): CompetitionStatusBo = CompetitionStatusBo(
    currentRound = this?.currentRound.orEmpty(),
    totalRounds = this?.totalRounds.orEmpty(),
    playoff = this?.playoff.orEmpty(),
)
