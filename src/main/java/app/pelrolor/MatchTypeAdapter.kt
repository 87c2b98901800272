package app.pelrolor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import es.raltalix.project.android.data.remote.pelrolor.dto.MatchDto
import es.raltalix.project.android.data.remote.pelrolor.dto.MatchType
import es.raltalix.project.android.data.remote.pelrolor.dto.PenaltyType

/**
 * Custom JsonAdapter for MatchType.
 * This adapter allows parsing of JSON where the "match" value can be:
 * 1. An array of match objects.
 * 2. A boolean value, which maps to the NoMatches object.
 */
class MatchTypeAdapter : JsonAdapter<MatchType>() {
    @Throws(Exception::class)
    override fun fromJson(reader: JsonReader): MatchType {
        // The array is read from this same reader, leaving it positioned just past the array. A
        // JSON null goes to the else branch and throws.
        return when (reader.peek()) {
            JsonReader.Token.BEGIN_ARRAY -> {
                // 1. First, ensure Moshi has an adapter for our nested class, PenaltyType.
                val moshiBuilder = Moshi.Builder()
                // Lets MatchDto penalty fields parse whether the JSON holds a string or a number
                // there.
                moshiBuilder.add(PenaltyType::class.java, PenaltyTypeAdapter())
                val moshi = moshiBuilder.build()

                // 2. Manually build the JsonAdapter for List<MatchDto>.
                // This creates a list adapter for our data class.
                val type = Types.newParameterizedType(List::class.java, MatchDto::class.java)
                // Passes no qualifier annotations, so the plain list adapter with the MatchDto
                // adapter is used.
                val listAdapter = moshi.adapter<List<MatchDto>>(type, Util.NO_ANNOTATIONS, null)

                // 3. Read the JSON array using the adapter we just built; null becomes an empty list.
                val matches = listAdapter.fromJson(reader) ?: emptyList()

                // 4. Return our wrapper class with the list of matches.
                MatchType.MatchesList(matches)
            }

            // Any boolean, true or false, means no matches; the value is consumed so the reader
            // moves past it.
            JsonReader.Token.BOOLEAN -> {
                // Consume the boolean value from the reader.
                reader.nextBoolean()
                // Return our special object for no matches.
                MatchType.NoMatches
            }

            else -> {
                // Handle any other unexpected cases.
                throw IllegalStateException("Expected BEGIN_ARRAY or BOOLEAN but was ${reader.peek()}")
            }
        }
    }

    // Serialization is a no-op.
    @Throws(Exception::class)
    override fun toJson(writer: JsonWriter, value: MatchType?) {

    }
}
