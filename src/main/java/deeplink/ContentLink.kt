package deeplink

import app.section.SectionType

/**
 * Content a web link points at: the id parsed from its last path segment, the section type read
 * from its path, and whether the path had no segments at all.
 */
data class ContentLink(
    val id: Long,
    val type: SectionType,
    val emptyPath: Boolean
)
