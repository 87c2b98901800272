/*
 * Wraps the list of programmes under key "es"; the list is declared non-null but may be empty.
 */
package es.raltalix.project.android.data.remote.programming.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TreceProgramResponseDto(
    @Json(name = "es") val es: List<TreceProgramDto>
)
