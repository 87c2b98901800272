/*
 * Holds the "modules" block of an episode detail: title text pieces, post-title text pieces and
 * bulletin main images. Each list stays null when its key is missing.
 */
package es.raltalix.project.android.data.remote.detail.dto

import es.raltalix.project.android.data.remote.cover.dto.MainImageBulletinDto
import es.raltalix.project.android.data.remote.cover.dto.TextDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EpisodeDetailModuleDto(
    @Json(name = "title") val title: List<TextDto>?,
    @Json(name = "posttitle") val postTitle: List<TextDto>?,
    @Json(name = "main_image_bulletin") val mainImageBulletin: List<MainImageBulletinDto>?,
)
