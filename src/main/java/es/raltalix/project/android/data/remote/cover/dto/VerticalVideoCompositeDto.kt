/*
 * Wraps the nullable list of slider items found under the JSON key
 * "carousel_vertical_videos_item".
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerticalVideoCompositeDto(
    @Json(name = "carousel_vertical_videos_item")
    val carouselVerticalVideoItem: List<SliderItemDto>?
)
