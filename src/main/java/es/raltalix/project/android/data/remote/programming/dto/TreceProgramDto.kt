/*
 * Describes one programme entry as Moshi reads it from JSON, with each property bound to the key
 * named in its annotation. Every property is nullable, so any key may be absent or null and the
 * object still builds.
 */
package es.raltalix.project.android.data.remote.programming.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import es.raltalix.project.android.data.remote.cover.dto.CategoryDto
import es.raltalix.project.android.data.remote.track.TrackDto

/**
 * TreceProgramDtoJsonAdapter calls this constructor by position, so reordering these parameters
 * silently changes which values land where.
 */
@JsonClass(generateAdapter = true)
data class TreceProgramDto(
    @Json(name = "from") val from: Int?,
    @Json(name = "to") val to: Int?,
    @Json(name = "title") val title: String?,
    @Json(name = "lead") val lead: String?,
    @Json(name = "horario") val horario: String?,
    @Json(name = "platform") val platform: String?,
    @Json(name = "image") val image: String?,
    @Json(name = "head") val head: String?,
    @Json(name = "track") val track: TrackDto?,
    @Json(name = "priority") val priority: Boolean?,
    @Json(name = "se") val se: List<TreceSubProgramDto>?,
    @Json(name = "categoryId") val categoryId: Long?,
    @Json(name = "category") val categoryDto: CategoryDto?,
    @Json(name = "directo") val directo: Boolean?
)
