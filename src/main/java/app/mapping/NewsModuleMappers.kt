package app.mapping

import app.error.NewsModuleTemplate
import app.module.ModuleVo
import detail.DetailModuleBo

/** A news module and the template its template name stands for ([NewsModuleTemplate.Unknown] if none). */
class NewsModule(@JvmField val module: DetailModuleBo, @JvmField val template: NewsModuleTemplate)

fun DetailModuleBo.toNewsModule(): NewsModule =
    NewsModule(this, NewsModuleTemplate.entries.firstOrNull { it.value == template } ?: NewsModuleTemplate.Unknown)

fun NewsModule.toNewsModuleVo(): ModuleVo =
    ModuleVo(id = module.id, template = template, title = module.title, contentId = module.id, categoryId = module.category.id)
