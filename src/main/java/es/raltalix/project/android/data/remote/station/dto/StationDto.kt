/*
 * Carries a station's slug, title, image and nested track, and any of them may be null when the
 * JSON omits it.
 */
package es.raltalix.project.android.data.remote.station.dto

import es.raltalix.project.android.data.remote.track.TrackDto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StationDto(
    @Json(name = "slug")
    val slug: String?,

    @Json(name = "title")
    val title: String?,

    @Json(name = "image")
    val image: String?,

    @Json(name = "track")
    val track: TrackDto?
)
