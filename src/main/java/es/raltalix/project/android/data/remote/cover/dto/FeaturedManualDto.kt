/*
 * Moshi-mapped wrapper holding one optional list of featured media, read from the key
 * article_module_featured_podcasts.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeaturedManualDto(
    @Json(name = "article_module_featured_podcasts") val articleModuleFeaturedPodcasts: List<FeaturedMediaDto>?,
)
