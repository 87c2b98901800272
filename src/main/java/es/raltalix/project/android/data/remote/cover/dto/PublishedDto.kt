/*
 * Holds a publication time read from JSON as date text, timezone type number and timezone name,
 * all optional.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PublishedDto(
    @Json(name = "date") val date: String?,
    @Json(name = "timezone_type") val timeZoneType: Int?,
    @Json(name = "timezone") val timeZone: String?
)
