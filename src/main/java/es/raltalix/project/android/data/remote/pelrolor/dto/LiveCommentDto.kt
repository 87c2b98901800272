/*
 * Carries one live match comment: its date, minute, text and image, all nullable strings; "img"
 * maps to actionImg.
 */
package es.raltalix.project.android.data.remote.pelrolor.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class LiveCommentDto(
    @Json(name = "date")
    val date: String?,
    @Json(name = "minute")
    val minute: String?,
    @Json(name = "comment")
    val comment: String?,
    @Json(name = "img")
    val actionImg: String?,
)
