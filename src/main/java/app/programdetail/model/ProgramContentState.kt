package app.programdetail.model

import app.module.HeaderVo
import detail.DetailModuleBo

/**
 * The program detail screen: its header and the monologue, complete-hour and news lists. Each
 * part stays at its default until its fetch succeeds.
 */
data class ProgramContentState(
    val headerVo: HeaderVo? = null,
    val monologueSection: List<DetailModuleBo> = emptyList(),
    val hourList: List<DetailModuleBo> = emptyList(),
    val news: List<DetailModuleBo> = emptyList(),
)
