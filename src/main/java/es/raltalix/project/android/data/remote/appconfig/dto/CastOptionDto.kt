/*
 * Holds one cast option's stream URLs; each is an empty string when its key is absent, but null
 * when the JSON gives null.
 */
package es.raltalix.project.android.data.remote.appconfig.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CastOptionDto(
    @Json(name = "url") val url: String? = "",
    @Json(name = "alternative_url_m3u") val alternativeM3uUrl: String? = "",
    @Json(name = "alternative_url_mp3") val alternativeMp3Url: String? = "",
)
