/*
 * Carries a track string and its type, both nullable, as nested inside a station.
 */
package es.raltalix.project.android.data.remote.track

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackDto(
    @Json(name = "track")
    val track: String?,

    @Json(name = "type")
    val type: String?
)
