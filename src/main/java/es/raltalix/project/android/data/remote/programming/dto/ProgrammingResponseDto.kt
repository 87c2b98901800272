/*
 * Top-level response object whose single required property es holds the ProgramDto list.
 */
package es.raltalix.project.android.data.remote.programming.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProgrammingResponseDto(
    @Json(name = "es") val es: List<ProgramDto>
)
