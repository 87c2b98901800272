/*
 * Holds one TreceProgramResponseDto for each key from d0 to d6, bound in order to monday through
 * sunday. Every day is declared non-null, so each of the seven keys is expected.
 */
package es.raltalix.project.android.data.remote.programming.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TreceProgramsDto(
    @Json(name = "d0") val monday: TreceProgramResponseDto,
    @Json(name = "d1") val tuesday: TreceProgramResponseDto,
    @Json(name = "d2") val wednesday: TreceProgramResponseDto,
    @Json(name = "d3") val thursday: TreceProgramResponseDto,
    @Json(name = "d4") val friday: TreceProgramResponseDto,
    @Json(name = "d5") val saturday: TreceProgramResponseDto,
    @Json(name = "d6") val sunday: TreceProgramResponseDto
)
