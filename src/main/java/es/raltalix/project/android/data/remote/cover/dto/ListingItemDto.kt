/*
 * Holds one listing entry as read from JSON, with every property nullable so that any key may be
 * absent.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key for contentModels is the all-lowercase "contentmodels", and the adapters must use
 * that same spelling to read and write it.
 */
@JsonClass(generateAdapter = true)
data class ListingItemDto(
    @param:Json(name = "id") val id: Long?,
    @param:Json(name = "title") val title: String?,
    @param:Json(name = "slug") val slug: String?,
    @param:Json(name = "template") val template: String?,
    @param:Json(name = "readTime") val readTime: Long?,
    @param:Json(name = "mainImageId") val mainImageId: Long?,
    @param:Json(name = "category") val category: CategoryDto?,
    @param:Json(name = "playAsVideo") val playAsVideo: Boolean?,
    @param:Json(name = "authors") val authors: List<AuthorDto>?,
    @param:Json(name = "publishedAt") val publishedAt: PublishedDto?,
    @param:Json(name = "contentmodels") val contentModels: ContentModelsDto?,
)
