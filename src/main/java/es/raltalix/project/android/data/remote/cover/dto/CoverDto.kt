/*
 * Moshi-mapped shape of a cover response with six optional parts.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Each part is nullable; its adapter leaves a part null when its key is absent, and stations is
 * read from the JSON key "streamings".
 */
@JsonClass(generateAdapter = true)
data class CoverDto(
    @Json(name = "template") val template: String?,
    @Json(name = "modules") val modules: ModulesDto?,
    @Json(name = "streamings") val stations: List<CoverStationDto>?,
    @Json(name = "broadcasts") val broadcasts: BroadcastsDto?,
    @Json(name = "contentmodels") val contentModels: ContentModelsDto?,
    @Json(name = "header") val header: HeaderDto?
)
