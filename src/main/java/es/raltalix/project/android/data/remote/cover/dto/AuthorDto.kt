/*
 * Holds one author object from JSON; each of its five fields is nullable, so any key missing from
 * the payload stays null.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthorDto(
    @param:Json(name = "id") val id: Long?,
    @param:Json(name = "slug") val slug: String?,
    @param:Json(name = "signature") val signature: String?,
    @param:Json(name = "avatar") val avatar: String?,
    @param:Json(name = "signatureImage") val signatureImage: String?,
)
