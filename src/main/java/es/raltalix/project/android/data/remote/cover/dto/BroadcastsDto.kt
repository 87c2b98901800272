/*
 * Wraps the list under the "emisiones" key; the list is null when that key is absent.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import es.raltalix.project.android.data.remote.programming.dto.ProgramDto

@JsonClass(generateAdapter = true)
data class BroadcastsDto(
    @param:Json(name = "emisiones") val emisiones: List<ProgramDto>?,
)
