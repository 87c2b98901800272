/*
 * Wraps the optional list of ListingDto entries found under the JSON key rankings_listing.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RankingColumnDto(
    @Json(name = "rankings_listing") val rankingListing: List<ListingDto>?
)
