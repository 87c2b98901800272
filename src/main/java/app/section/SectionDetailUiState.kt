/*
 * Holds the section detail screen state: the detail, slug, audio items, error state and modules.
 */
package app.section

import app.data.audio.AudioModuleVo as AudioItem
import app.detail.SectionDetail
import app.module.ModuleVo as ModuleItem
import app.ui.state.ErrorScreenState

data class SectionDetailUiState(
    val detail: SectionDetail,
    val sectionSlug: String,
    val mediaList: List<AudioItem>,
    val errorState: ErrorScreenState,
    val modulesList: List<ModuleItem>,
) {
    /**
     * Builds an initial state with an empty slug, empty lists, and default detail and error
     * objects.
     */
    constructor() : this(
        detail = SectionDetail(),
        sectionSlug = "",
        mediaList = emptyList(),
        errorState = ErrorScreenState(),
        modulesList = emptyList(),
    )
}
