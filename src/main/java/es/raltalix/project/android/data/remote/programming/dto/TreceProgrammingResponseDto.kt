/*
 * The top-level programming response is a single required "prg" object that holds the per-day
 * programme lists.
 */
package es.raltalix.project.android.data.remote.programming.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TreceProgrammingResponseDto(
    @Json(name = "prg") val prg: TreceProgramsDto
)
