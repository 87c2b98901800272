/*
 * Holds one featured podcast entry parsed from JSON. role, roles and contentModels may be null or
 * absent, while the six List<TextDto> fields must be present and non-null, which
 * FeaturedPodcastDtoJsonAdapter enforces when reading.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeaturedPodcastDto(
    @Json(name = "role") val role: String?,
    @Json(name = "__roles") val roles: List<String>?,
    @Json(name = "__contentModels") val contentModels: List<FeaturedContentModelsDto>?,
    @Json(name = "__settings") val settings: List<TextDto>,
    @Json(name = "epigraph") val epigraph: List<TextDto>,
    @Json(name = "title") val title: List<TextDto>,
    @Json(name = "subtitle") val subtitle: List<TextDto>,
    @Json(name = "presenter") val presenter: List<TextDto>,
    @Json(name = "episode") val episode: List<TextDto>,
)
