/*
 * Holds a listing's title, template and items, and any of the three is null when the JSON omits
 * it.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListingDto(
    @Json(name = "title") val title: String?,
    @Json(name = "template") val template: String?,
    @Json(name = "items") val items: List<ListingItemDto>?,
)
