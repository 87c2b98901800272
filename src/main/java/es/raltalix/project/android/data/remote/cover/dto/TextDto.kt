/*
 * Pairs optional role and content texts, read from JSON keys of the same names.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TextDto(
    @Json(name = "role") val role: String?,
    @Json(name = "content") val content: String?
)
