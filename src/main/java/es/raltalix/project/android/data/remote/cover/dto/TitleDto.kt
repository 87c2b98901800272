/*
 * Carries one nullable text value that Moshi reads from the JSON key "content".
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TitleDto(
    @Json(name = "content") val content: String?
)
