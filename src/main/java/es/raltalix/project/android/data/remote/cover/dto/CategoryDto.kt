/*
 * Holds one category object from JSON with six nullable fields; the "presentador" and "horario"
 * keys map to properties of the same names.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryDto(
    @param:Json(name = "id") val id: Long?,
    @param:Json(name = "slug") val slug: String?,
    @param:Json(name = "title") val title: String?,
    @param:Json(name = "presentador") val presentador: String?,
    @param:Json(name = "horario") val horario: String?,
    @param:Json(name = "image") val image: String?,
)
