/*
 * Groups two optional lists of SliderItemDto, one read from slider_podcasts_item and one from
 * slider_programs_item.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SliderCompositeDto(
    @Json(name = "slider_podcasts_item") val sliderPodcastsItem: List<SliderItemDto>?,
    @Json(name = "slider_programs_item") val sliderProgramsItem: List<SliderItemDto>?
)
