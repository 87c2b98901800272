/*
 * Represents a match payload as either a list of MatchDto, which has a Moshi-generated adapter, or
 * the NoMatches singleton; sealing lets a when expression cover both cases.
 */
package es.raltalix.project.android.data.remote.pelrolor.dto

import com.squareup.moshi.JsonClass

sealed class MatchType {
    @JsonClass(generateAdapter = true)
    data class MatchesList(val matches: List<MatchDto>) : MatchType()

    object NoMatches : MatchType() {
        override fun equals(other: Any?): Boolean = this === other || other is NoMatches

        override fun hashCode(): Int = 132763504

        override fun toString(): String = "NoMatches"
    }
}
