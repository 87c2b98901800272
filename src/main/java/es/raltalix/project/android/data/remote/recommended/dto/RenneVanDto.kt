/*
 * Describes one recommended item as read from JSON, with its category and track as nested objects.
 * Every property is nullable, so the item still decodes when any key, including playAsVideo, is
 * absent.
 */
package es.raltalix.project.android.data.remote.recommended.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class RenneVanDto(
  @param:Json(name = "id") val id: Long?,
  @param:Json(name = "template") val template: String?,
  @param:Json(name = "image") val image: String?,
  @param:Json(name = "title") val title: String?,
  @param:Json(name = "slug") val slug: String?,
  @param:Json(name = "category") val category: RenneVanCategoryDto?,
  @param:Json(name = "track") val track: RenneVanTrackDto?,
  @param:Json(name = "playAsVideo") val playAsVideo: Boolean?,
)
