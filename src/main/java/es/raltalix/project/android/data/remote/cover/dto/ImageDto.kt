/*
 * Holds an image's id and url, and either may be null or absent.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageDto(
    @Json(name = "id") val id: Long?,
    @Json(name = "url") val url: String?,
)
