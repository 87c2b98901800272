/*
 * Immutable model of a content module that groups its category, authors, publication times and
 * content models with playback progress and a completion flag. Equality covers all fields.
 */
package detail

import app.category.AuthorBo
import app.category.CategoryBo
import app.category.ContentModelsBo
import app.category.PublishedBo

data class DetailModuleBo(
    val id: Long,
    val title: String,
    val slug: String,
    val template: String,
    val category: CategoryBo,
    val readTime: Int,
    val mainImageId: Long,
    val playAsVideo: Boolean,
    val authors: List<AuthorBo>,
    val publishedAt: PublishedBo,
    val firstPublishedAt: PublishedBo,
    val contentModels: ContentModelsBo,
    val progress: Float,
    val isCompleted: Boolean
)
