/*
 * Carries the optional subtitle text read from the JSON key content.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubTitleDto(
    @Json(name = "content") val content: String?
)
