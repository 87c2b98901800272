package app.section

import app.bo.AudioItem
import app.detail.SectionDetail
import app.modules.ModuleItem
import app.ui.state.ErrorScreenState

data class SectionDetailUiState(
    val detail: SectionDetail,
    val sectionSlug: String,
    val mediaList: List<AudioItem>,
    val errorState: ErrorScreenState,
    val modulesList: List<ModuleItem>,
) {
    /**
     * Empty starting state: blank slug, no media or modules, and default detail and error state.
     */
    constructor() : this(
        detail = SectionDetail(),
        sectionSlug = "",
        mediaList = emptyList(),
        errorState = ErrorScreenState(),
        modulesList = emptyList(),
    )
}
