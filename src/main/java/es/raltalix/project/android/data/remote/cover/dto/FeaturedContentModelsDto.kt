/*
 * Moshi-mapped reference made of an optional numeric id and a type string, both nullable.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeaturedContentModelsDto(
    @Json(name = "id") val id: Long?,
    @Json(name = "type") val type: String?,
)
