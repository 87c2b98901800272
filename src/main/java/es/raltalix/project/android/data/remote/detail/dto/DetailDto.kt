/*
 * Holds the nullable fields of a detail record as Moshi reads them. Two properties are renamed
 * from their JSON keys, "mainimage" to imageUrl and "rrssimage" to rrssImageUrl; the rest keep the
 * key's spelling.
 */
package es.raltalix.project.android.data.remote.detail.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DetailDto(
    @Json(name = "id") val id: Long?,
    @Json(name = "title") val title: String?,
    @Json(name = "sectionType") val sectionType: String?,
    @Json(name = "slug") val slug: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "mainimage") val imageUrl: String?,
    @Json(name = "rrssimage") val rrssImageUrl: String?,
    @Json(name = "entradilla") val entradilla: String?,
    @Json(name = "presentador") val presentador: String?,
    @Json(name = "horario") val horario: String?
)
