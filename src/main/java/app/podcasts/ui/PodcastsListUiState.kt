package app.podcasts.ui

import app.module.ModuleVo
import app.ui.state.ErrorScreenState

/**
 * The podcasts page: its modules (empty until loaded) and its error state.
 */
data class PodcastsListUiState(
    val podcastsList: List<ModuleVo> = emptyList(),
    val errorState: ErrorScreenState = ErrorScreenState()
)
