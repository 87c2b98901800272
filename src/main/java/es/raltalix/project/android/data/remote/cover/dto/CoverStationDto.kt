/*
 * Moshi-mapped station entry with four optional strings.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The url property is filled from the JSON key "track", not "url".
 */
@JsonClass(generateAdapter = true)
data class CoverStationDto(
    @Json(name = "slug") val slug: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "image") val image: String?,
    @Json(name = "track") val url: String?
)
