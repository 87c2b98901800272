/*
 * Holds a competition's id, title and shield image URL; every property is nullable and has no
 * default.
 */
package es.raltalix.project.android.data.remote.appconfig.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompetitionDto(
    @Json(name = "id") val id: Long?,
    @Json(name = "title") val title: String?,
    @Json(name = "shield_img_url") val shieldImgUrl: String?,
)
