package app.matchdetail.state

import app.bo.LiveMatchInfoBo
import app.bo.MatchBo

/**
 * The match detail screen: the match (null until loaded), its live comments, and the panel's
 * expanded flag and selected tab.
 */
data class MatchDetailUiState(
    val isLoading: Boolean = false,
    val match: MatchBo? = null,
    val matchDetail: LiveMatchInfoBo? = null,
    val isDetailExpanded: Boolean = false,
    val selectedTabIndex: Int = 0,
)
