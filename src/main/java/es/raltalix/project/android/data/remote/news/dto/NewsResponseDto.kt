/*
 * Top-level news payload whose news key must hold a non-null list of NewsDto items.
 */
package es.raltalix.project.android.data.remote.news.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NewsResponseDto(
    @Json(name = "news") val news: List<NewsDto>,
)
