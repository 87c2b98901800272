/*
 * Declares the decoded shape of one episode-detail JSON object. Every property is nullable, so a
 * key that is missing or set to JSON null becomes null. Nested values go to their own DTO types,
 * and the module block goes to EpisodeDetailModuleDto. The JSON key "contentmodels" is lower-case,
 * while the Kotlin property is contentModels.
 */
package es.raltalix.project.android.data.remote.detail.dto

import es.raltalix.project.android.data.remote.cover.dto.AuthorDto
import es.raltalix.project.android.data.remote.cover.dto.ContentModelsDto
import es.raltalix.project.android.data.remote.cover.dto.PublishedDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EpisodeDetailDto(
    @Json(name = "id") val id: Long?,
    @Json(name = "template") val template: String?,
    @Json(name = "slug") val slug: String?,
    @Json(name = "categoryId") val categoryId: Long?,
    @Json(name = "categoryTitle") val categoryTitle: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "publishedAt") val publishedAt: PublishedDto?,
    @Json(name = "firstPublishedAt") val firstPublishedAt: PublishedDto?,
    @Json(name = "mainImageId") val mainImageId: Long?,
    @Json(name = "playAsVideo") val playAsVideo: Boolean?,
    @Json(name = "authors") val authors: List<AuthorDto>?,
    @Json(name = "modules") val modules: EpisodeDetailModuleDto?,
    @Json(name = "contentmodels") val contentModels: ContentModelsDto?,
)
