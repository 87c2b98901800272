/*
 * Wraps the list of matches found under the JSON key "data"; the list itself may be null.
 */
package es.raltalix.project.android.data.remote.pelrolor.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TodayMatchInfoDto(
    @Json(name = "data")
    val matches: List<TodayMatchDto>?,
)
