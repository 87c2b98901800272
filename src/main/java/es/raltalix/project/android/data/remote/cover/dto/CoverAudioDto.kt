/*
 * Holds one audio entry from JSON; id and duration are nullable Longs, and track is a nullable
 * String.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoverAudioDto(
    @param:Json(name = "id") val id: Long?,
    @param:Json(name = "track") val track: String?,
    @param:Json(name = "duration") val duration: Long?,
)
