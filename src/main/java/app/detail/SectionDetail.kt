package app.detail

import app.section.SectionType

/** A section's header: its title and image, its web slug and the kind that picks the list shown under it. */
data class SectionDetail(
    val id: Long = 0L,
    val title: String = "",
    val description: String = "",
    val imageUrl: String = "",
    val slug: String = "",
    val sectionType: SectionType = SectionType.Unknown,
)
