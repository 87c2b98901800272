/*
 * Holds one what's-new entry read from JSON; every field is nullable, so an absent or null key
 * leaves that property null.
 */
package es.raltalix.project.android.data.remote.whatsnew.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WhatsNewDto(
    @Json(name = "id")
    val id: String?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "imageUrl")
    val imageUrl: String?
)
