package app.home4

import app.module.ModuleVo
import app.section.SectionType

/**
 * Hands a row's content click (content id, content template) to the home's module click, as a
 * module that points at that content. The position is 0: the click comes from inside a row.
 */
class ContentClickForwarder(
    private val onClickModule: (Int, ModuleVo) -> Unit
) : (Long, SectionType) -> Unit {
    override fun invoke(contentId: Long, contentTemplate: SectionType) =
        onClickModule(0, ModuleVo(contentId = contentId, contentTemplate = contentTemplate))
}
