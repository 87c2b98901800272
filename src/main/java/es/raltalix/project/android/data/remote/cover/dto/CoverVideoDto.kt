/*
 * Moshi-mapped video entry: an optional numeric id, a track string and a numeric duration, all
 * nullable.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoverVideoDto(
    @Json(name = "id") val id: Long?,
    @Json(name = "track") val track: String?,
    @Json(name = "duration") val duration: Long?,
)
