/*
 * Moshi-mapped featured media item whose title, subtitle, presenter and schedule are each an
 * optional list of TextDto.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * contentModels is read from the key "__contentModels".
 */
@JsonClass(generateAdapter = true)
data class FeaturedMediaDto(
    @Json(name = "title") val title: List<TextDto>?,
    @Json(name = "subtitle") val subtitle: List<TextDto>?,
    @Json(name = "presenter") val presenter: List<TextDto>?,
    @Json(name = "schedule") val schedule: List<TextDto>?,
    @Json(name = "__contentModels") val contentModels: List<FeaturedContentModelsDto>?,
)
