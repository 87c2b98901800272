package model

import app.module.ContentModelsVo
import app.section.SectionType

/** The episode detail's header: the episode, its program and its media. Every field has a default. */
data class EpisodeDomainModel(
    val id: Long = 0L,
    val type: SectionType = SectionType.Unknown,
    val slug: String = "",
    val categoryId: Long = 0L,
    val imageUrl: String = "",
    val categoryTitle: String = "",
    val title: String = "",
    val postTitle: String = "",
    val audioTitle: String = "",
    val playAsVideo: Boolean = false,
    val postDate: String = "",
    val collection: ContentModelsVo = ContentModelsVo(),
    val hoursTally: Float = 0f,
    val isQuickie: Boolean = false,
)
