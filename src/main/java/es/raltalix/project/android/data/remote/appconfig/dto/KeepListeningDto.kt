/*
 * Holds a nullable playback position read from the JSON "position" member.
 */
package es.raltalix.project.android.data.remote.appconfig.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KeepListeningDto(
    @Json(name = "position")
    val position: Int?,
)
