/*
 * Holds a named, numbered what's-new response and its list of entries; any field may be null when
 * absent from the JSON.
 */
package es.raltalix.project.android.data.remote.whatsnew.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WhatsNewResponseDto(
    @Json(name = "name")
    val name: String?,
    @Json(name = "id")
    val id: Long?,
    @Json(name = "items")
    val items: List<WhatsNewDto>?
)
