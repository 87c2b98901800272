package deeplink

import app.section.SectionType

/**
 * Content a web link points at: the id parsed from its last path segment, the section type read
 * from its path, and whether to open the home screen instead (the path had no segments).
 */
data class ContentLink(
    @JvmField val id: Long,
    @JvmField val type: SectionType,
    @JvmField val openHome: Boolean
)
