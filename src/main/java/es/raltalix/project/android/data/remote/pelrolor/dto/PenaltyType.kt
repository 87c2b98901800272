/*
 * Represents one side's penalty score as either the NoPenalties singleton or PenaltiesScored
 * holding the score as text; any NoPenalties instance equals another by type alone.
 */
package es.raltalix.project.android.data.remote.pelrolor.dto

import com.squareup.moshi.JsonClass

sealed class PenaltyType {
    object NoPenalties : PenaltyType() {
        override fun equals(other: Any?): Boolean = this === other || other is NoPenalties

        override fun hashCode(): Int = 684103016

        override fun toString(): String = "NoPenalties"
    }

    @JsonClass(generateAdapter = true)
    data class PenaltiesScored(val penaltiesScored: String) : PenaltyType()
}
