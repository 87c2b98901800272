/*
 * Reads and writes KeepListeningDto as a JSON object with a single "position" member, using
 * Moshi's boxed Int adapter so the value may be null. When reading, unknown members are skipped. A
 * missing position leaves the property null, because the local starts as null and no check
 * follows.
 */
package es.raltalix.project.android.data.remote.appconfig.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class KeepListeningDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KeepListeningDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("position")

    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "position")

    override fun toString(): String =
        buildString(38) { append("GeneratedJsonAdapter(KeepListeningDto)") }

    override fun fromJson(reader: JsonReader): KeepListeningDto {
        reader.beginObject()
        var position: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The name and its whole value are both consumed, so extra server fields of
                    // any shape do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> position = integerAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return KeepListeningDto(
            position = position
        )
    }

    override fun toJson(writer: JsonWriter, `value`: KeepListeningDto?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The name is written on every call, even when position is null.
        writer.name("position")
        integerAdapter.toJson(writer, `value`.position)
        writer.endObject()
    }
}
