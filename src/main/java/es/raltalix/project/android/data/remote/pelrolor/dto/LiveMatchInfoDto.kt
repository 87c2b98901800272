/*
 * Holds the list of live comments that arrive under the JSON "items" member.
 */
package es.raltalix.project.android.data.remote.pelrolor.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class LiveMatchInfoDto(
    @Json(name = "items")
    val comments: List<LiveCommentDto>?,
)
