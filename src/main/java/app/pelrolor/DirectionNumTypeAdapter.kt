package app.pelrolor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import es.raltalix.project.android.data.remote.pelrolor.dto.DirectionNumType

/**
 * Custom JsonAdapter for DirectionNumType.
 * A Number becomes a DirectionNum; a String is consumed and maps to NoDirection.
 */
class DirectionNumTypeAdapter : JsonAdapter<DirectionNumType>() {
    @Throws(Exception::class)
    override fun fromJson(reader: JsonReader): DirectionNumType? {
        // A JSON null also falls to the else branch and throws.
        return when (reader.peek()) {
            // nextInt throws if the number has a fraction or does not fit in an int.
            JsonReader.Token.NUMBER -> DirectionNumType.DirectionNum(reader.nextInt())
            JsonReader.Token.STRING -> {
                // The string must be consumed, otherwise the reader would stay on this token and
                // the following read would fail.
                reader.nextString()
                DirectionNumType.NoDirection
            }

            else -> throw IllegalStateException("Expected INT or STRING but was ${reader.peek()}")
        }
    }

    // Serialization is a no-op.
    @Throws(Exception::class)
    override fun toJson(writer: JsonWriter, value: DirectionNumType?) {

    }
}
