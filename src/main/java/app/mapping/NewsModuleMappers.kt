package app.mapping

import app.error.NewsModuleTemplate
import app.module.ModuleVo
import app.module.SubModuleVo
import app.section.SectionType
import detail.DetailModuleBo

/** A news module and the template its template name stands for ([NewsModuleTemplate.Unknown] if none). */
class NewsModule(@JvmField val module: DetailModuleBo, @JvmField val template: NewsModuleTemplate)

fun DetailModuleBo.toNewsModule(): NewsModule =
    NewsModule(this, NewsModuleTemplate.entries.firstOrNull { it.value == template } ?: NewsModuleTemplate.Unknown)

/**
 * The module's row: its title over the news item as its one card (its title and main image, of
 * content type [SectionType.NEWS], which the front page opens in the news detail dialog).
 */
fun NewsModule.toNewsModuleVo(): ModuleVo =
    ModuleVo(id = module.id, template = template, title = module.title, contentId = module.id, categoryId = module.category.id,
        subModules = listOf(SubModuleVo(id = module.id, contentTemplate = SectionType.NEWS, title = module.title,
            imgUrl = module.contentModels.image.firstOrNull { it.id == module.mainImageId }?.url.orEmpty(), categoryId = module.category.id)))
