/*
 * Holds a section header read from JSON, and every field is nullable. The key mainimage maps to
 * mainImage, while entradilla, presentador and horario keep their JSON names.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HeaderDto(
    @Json(name = "id") val id: Long?,
    @Json(name = "title") val title: String?,
    @Json(name = "sectionType") val sectionType: String?,
    @Json(name = "slug") val slug: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "mainimage") val mainImage: String?,
    @Json(name = "entradilla") val entradilla: String?,
    @Json(name = "presentador") val presentador: String?,
    @Json(name = "horario") val horario: String?,
)
