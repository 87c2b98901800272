package app.mapping

import app.data.audio.AudioModuleVo
import app.error.NewsModuleTemplate
import app.module.ModuleVo
import app.module.SubModuleVo
import app.section.SectionType
import audio.AudioType
import detail.DetailModuleBo

/** A news module and the template its template name stands for ([NewsModuleTemplate.Unknown] if none). */
class NewsModule(@JvmField val module: DetailModuleBo, @JvmField val template: NewsModuleTemplate)

fun DetailModuleBo.toNewsModule(): NewsModule =
    NewsModule(this, NewsModuleTemplate.entries.firstOrNull { it.value == template } ?: NewsModuleTemplate.Unknown)

/**
 * The module's row: its title over the news item as its one card (its title and main image, of
 * content type [SectionType.NEWS], which the front page opens in the news detail dialog), with the
 * item's audio when it has one, as a program's news rows play it ([toAudio]).
 */
fun NewsModule.toNewsModuleVo(): ModuleVo =
    ModuleVo(id = module.id, template = template, title = module.title, contentId = module.id, categoryId = module.category.id,
        subModules = listOf(SubModuleVo(id = module.id, contentTemplate = SectionType.NEWS, title = module.title,
            imgUrl = module.contentModels.image.firstOrNull { it.id == module.mainImageId }?.url.orEmpty(), categoryId = module.category.id,
            audioModuleVo = if (module.contentModels.audio.isEmpty()) AudioModuleVo() else module.toAudio())))

/** The module as an on-demand audio of its type, as the feed builds one from a listing item. */
fun DetailModuleBo.toAudio() = AudioModuleVo(
    id = id,
    categoryId = category.id,
    sectionType = SectionType.entries.firstOrNull { it.value == template } ?: SectionType.Unknown,
    title = title,
    subTitle = category.title,
    imageUrl = contentModels.image.firstOrNull { it.id == mainImageId }?.url ?: "",
    audioType = AudioType.OnDemand,
    track = contentModels.audio.firstOrNull()?.track ?: "",
    slug = slug,
    duration = contentModels.audio.firstOrNull()?.duration ?: 0L,
)
