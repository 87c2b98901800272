/*
 * Wraps the required list of featured content models found under the JSON key __contentModels.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MainImageBulletinDto(
    @param:Json(name = "__contentModels") val contentModelsDto: List<FeaturedContentModelsDto>,
)
