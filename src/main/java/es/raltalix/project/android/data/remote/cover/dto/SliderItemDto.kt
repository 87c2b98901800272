/*
 * Holds up to three optional lists of FeaturedMediaDto, taken from the JSON keys
 * article_module_programs, article_module_podcasts and article_module_vertical_videos.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SliderItemDto(
    @Json(name = "article_module_programs") val articleModulePrograms: List<FeaturedMediaDto>?,
    @Json(name = "article_module_podcasts") val articleModulePodcasts: List<FeaturedMediaDto>?,
    @Json(name = "article_module_vertical_videos") val articleModuleVerticalVideos: List<FeaturedMediaDto>?
)
