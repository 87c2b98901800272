/*
 * Holds one programme slot read from JSON, with each property bound to the JSON key of the same
 * name. Every field is nullable, so an absent or null key leaves that field null instead of
 * failing the read.
 */
package es.raltalix.project.android.data.remote.programming.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import es.raltalix.project.android.data.remote.track.TrackDto

@JsonClass(generateAdapter = true)
data class TreceSubProgramDto(
  @param:Json(name = "from") val from: Int?,
  @param:Json(name = "to") val to: Int?,
  @param:Json(name = "title") val title: String?,
  @param:Json(name = "lead") val lead: String?,
  @param:Json(name = "horario") val horario: String?,
  @param:Json(name = "platform") val platform: String?,
  @param:Json(name = "image") val image: String?,
  @param:Json(name = "head") val head: String?,
  @param:Json(name = "track") val track: TrackDto?,
  @param:Json(name = "priority") val priority: Boolean?,
)
