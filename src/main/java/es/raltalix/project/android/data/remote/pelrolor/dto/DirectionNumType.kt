package es.raltalix.project.android.data.remote.pelrolor.dto

import com.squareup.moshi.JsonClass

/** A team's table movement: a number, or no direction when the feed sends text. */
sealed class DirectionNumType {
    object NoDirection : DirectionNumType()

    @JsonClass(generateAdapter = true)
    data class DirectionNum(val directionNum: Int) : DirectionNumType()
}
