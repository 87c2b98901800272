package app.collections

import app.detail.SectionDetail
import app.section.SectionType
import detail.DetailBo

/** The section header the detail screen shows; a type the app does not know reads as Unknown. */
internal fun DetailBo.toPlayerModel() = SectionDetail(
    id = id,
    title = title,
    description = description,
    imageUrl = imageUrl,
    slug = slug,
    sectionType = SectionType.entries.firstOrNull { it.value == sectionType } ?: SectionType.Unknown,
)
