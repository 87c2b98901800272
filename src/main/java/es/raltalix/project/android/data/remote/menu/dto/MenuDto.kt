/*
 * Holds one menu entry as read by a Moshi-generated adapter; every field is nullable, so absent or
 * null keys become null instead of failing.
 */
package es.raltalix.project.android.data.remote.menu.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Setting generateAdapter to true makes Moshi codegen build this adapter at compile time instead
 * of using reflection.
 */
@JsonClass(generateAdapter = true)
internal data class MenuDto(
    @Json(name = "id") val id: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "imageUrl") val imageUrl: String?,
    @Json(name = "apiId") val apiId: String?,
    @Json(name = "apiUrl") val apiUrl: String?,
    @Json(name = "type") val type: String?,
)
