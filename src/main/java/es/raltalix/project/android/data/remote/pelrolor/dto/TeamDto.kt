/*
 * Describes one team entry from a remote JSON payload as a Moshi data class. Each wire key maps to
 * one property, and every property is nullable, so a missing or null key leaves that property
 * null.
 */
package es.raltalix.project.android.data.remote.pelrolor.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The counting fields use mixed types: wins, draws, losses and avg are Int, while points, gf, ga
 * and pos stay String and must be parsed by whoever needs them as numbers.
 */
@JsonClass(generateAdapter = true)
data class TeamDto(
    @Json(name = "id")
    val id: String?,
    @Json(name = "team")
    val name: String?,
    @Json(name = "points")
    val points: String?,
    @Json(name = "wins")
    val wins: Int?,
    @Json(name = "draws")
    val draws: Int?,
    @Json(name = "losses")
    val losses: Int?,
    @Json(name = "shield")
    val shield: String?,
    @Json(name = "gf")
    val gf: String?,
    @Json(name = "ga")
    val ga: String?,
    @Json(name = "avg")
    val avg: Int?,
    @Json(name = "pos")
    val position: String?,
    @Json(name = "abbr")
    val abbrName: String?,
    @Json(name = "direction")
    val direction: String?,
    @Json(name = "direction_num")
    val directionNum: DirectionNumType?,
)
