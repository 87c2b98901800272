/*
 * Groups five nullable lists keyed by content kind; the "category" key holds StatusDto items and
 * the "page" key holds ListingItemDto items.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentModelsDto(
    @param:Json(name = "image") val image: List<ImageDto>?,
    @param:Json(name = "audio") val audio: List<CoverAudioDto>?,
    @param:Json(name = "video") val video: List<CoverVideoDto>?,
    @param:Json(name = "category") val category: List<StatusDto>?,
    @param:Json(name = "page") val page: List<ListingItemDto>?,
)
