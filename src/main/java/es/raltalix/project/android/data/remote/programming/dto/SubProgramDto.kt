/*
 * Describes one entry of ProgramDto.se: the first ten ProgramDto keys with the same Json names,
 * all nullable, without categoryId, category or directo. SubProgramDtoJsonAdapter reads and writes
 * it.
 */
package es.raltalix.project.android.data.remote.programming.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import es.raltalix.project.android.data.remote.track.TrackDto

@JsonClass(generateAdapter = true)
data class SubProgramDto(
    @Json(name = "from")     val from: Int?,
    @Json(name = "to")       val to: Int?,
    @Json(name = "title")    val title: String?,
    @Json(name = "lead")     val lead: String?,
    @Json(name = "horario")  val horario: String?,
    @Json(name = "platform") val platform: String?,
    @Json(name = "image")    val image: String?,
    @Json(name = "head")     val head: String?,
    @Json(name = "track")    val track: TrackDto?,
    @Json(name = "priority") val priority: Boolean?
)
