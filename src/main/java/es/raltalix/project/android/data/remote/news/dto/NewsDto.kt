/*
 * Holds one news item built by a Moshi-generated adapter, with nested module and content-model
 * objects; the JSON key slug fills webUrl.
 */
package es.raltalix.project.android.data.remote.news.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import es.raltalix.project.android.data.remote.cover.dto.ContentModelsDto
import es.raltalix.project.android.data.remote.cover.dto.ModulesDto

/**
 * All fields are non-nullable, so a missing or null key makes the generated adapter throw
 * JsonDataException.
 */
@JsonClass(generateAdapter = true)
internal data class NewsDto(
    @Json(name = "id") val id: Long,
    @Json(name = "slug") val webUrl: String,
    @Json(name = "mainImageId") val mainImageId: Long,
    @Json(name = "modules") val modules: ModulesDto,
    @Json(name = "contentmodels") val contentModels: ContentModelsDto,
)
