/*
 * Holds a dynamic cover's category and cover ids; each defaults to 0 when its key is absent.
 */
package es.raltalix.project.android.data.remote.appconfig.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DynamicCoverDto(
    @Json(name = "categoryId") val categoryId: Long? = 0L,
    @Json(name = "coverId") val coverId: Long? = 0L,
)
