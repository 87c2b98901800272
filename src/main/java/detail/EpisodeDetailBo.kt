/*
 * Immutable episode model. Unlike DetailModuleBo, it holds its category as a plain id and title
 * pair and nests an EpisodeDetailModuleBo for its modules.
 */
package detail

import app.category.AuthorBo
import app.category.ContentModelsBo
import app.category.PublishedBo

data class EpisodeDetailBo(
    val id: Long,
    val template: String,
    val slug: String,
    val categoryId: Long,
    val categoryTitle: String,
    val title: String,
    val publishedAt: PublishedBo,
    val firstPublishedAt: PublishedBo,
    val mainImageId: Long,
    val playAsVideo:Boolean,
    val authors: List<AuthorBo>,
    val modules: EpisodeDetailModuleBo,
    val contentModels: ContentModelsBo,
    val progress: Float,
    val isCompleted: Boolean



)
