/*
 * Wraps a menu's numeric id, its name and its MenuDto entries, each nullable when absent.
 */
package es.raltalix.project.android.data.remote.menu.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class MenuResponseDto(
    @Json(name = "id") val id: Long?,
    @Json(name = "name") val name: String?,
    @Json(name = "items") val items: List<MenuDto>?,
)
