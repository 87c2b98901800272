package app.pelrolor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import es.raltalix.project.android.data.remote.pelrolor.dto.PenaltyType

/**
 * Custom JsonAdapter for PenaltyType.
 * A String becomes PenaltiesScored; an Int is consumed and maps to NoPenalties.
 */
class PenaltyTypeAdapter : JsonAdapter<PenaltyType>() {
    @Throws(Exception::class)
    override fun fromJson(reader: JsonReader): PenaltyType {
        // A JSON null or any other token falls to the else branch and throws.
        return when (reader.peek()) {
            JsonReader.Token.STRING -> PenaltyType.PenaltiesScored(reader.nextString())
            JsonReader.Token.NUMBER -> {
                // Any number, zero or not, is consumed and maps to NoPenalties; nextInt throws on
                // values that are not ints.
                reader.nextInt()
                PenaltyType.NoPenalties
            }

            else -> throw IllegalStateException("Expected STRING or INT but was ${reader.peek()}")
        }
    }


    // Serialization is a no-op.
    @Throws(Exception::class)
    override fun toJson(writer: JsonWriter, value: PenaltyType?) {

    }
}
