/*
 * Describes a detail module as Moshi reads it: scalar identifiers and flags, plus a nested
 * category, an author list, two publication stamps and content models, all using the cover DTO
 * types. Every property is nullable, so a missing key leaves it null. "contentmodels" is the one
 * key whose spelling differs from its property.
 */
package es.raltalix.project.android.data.remote.detail.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import es.raltalix.project.android.data.remote.cover.dto.AuthorDto
import es.raltalix.project.android.data.remote.cover.dto.CategoryDto
import es.raltalix.project.android.data.remote.cover.dto.ContentModelsDto
import es.raltalix.project.android.data.remote.cover.dto.PublishedDto

@JsonClass(generateAdapter = true)
data class DetailModuleDto(
    @Json(name = "id") val id: Long?,
    @Json(name = "title") val title: String?,
    @Json(name = "slug") val slug: String?,
    @Json(name = "template") val template: String?,
    @Json(name = "category") val category: CategoryDto?,
    @Json(name = "readTime") val readTime: Int?,
    @Json(name = "mainImageId") val mainImageId: Long?,
    @Json(name = "playAsVideo") val playAsVideo: Boolean?,
    @Json(name = "authors") val authors: List<AuthorDto>?,
    @Json(name = "publishedAt") val publishedAt: PublishedDto?,
    @Json(name = "firstPublishedAt") val firstPublishedAt: PublishedDto?,
    @Json(name = "contentmodels") val contentModels: ContentModelsDto?
)
