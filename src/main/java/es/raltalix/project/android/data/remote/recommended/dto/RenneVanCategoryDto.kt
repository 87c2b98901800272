/*
 * Carries category details for a recommended item, decoded from JSON keys that match each
 * property. All five fields are nullable, so a missing key yields null.
 */
package es.raltalix.project.android.data.remote.recommended.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class RenneVanCategoryDto(
  @param:Json(name = "id") val id: Long?,
  @param:Json(name = "horario") val horario: String?,
  @param:Json(name = "presenter") val presenter: String?,
  @param:Json(name = "title") val title: String?,
  @param:Json(name = "parentTitle") val parentTitle: String?,
)
