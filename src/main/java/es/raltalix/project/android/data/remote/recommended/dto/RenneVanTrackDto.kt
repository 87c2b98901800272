/*
 * Carries a track's type, track string and download flag, each of which may be absent in the JSON.
 */
package es.raltalix.project.android.data.remote.recommended.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RenneVanTrackDto(
    @Json(name = "type") val type: String?,
    @Json(name = "track") val track: String?,
    @Json(name = "canDownload") val canDownload: Boolean?
)
