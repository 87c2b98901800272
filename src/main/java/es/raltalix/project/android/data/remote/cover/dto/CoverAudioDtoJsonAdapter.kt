/*
 * Converts between JSON objects and CoverAudioDto. fromJson gathers "id", "track" and "duration"
 * into locals in whatever order they arrive, skips other keys, and builds the DTO at the end,
 * leaving absent keys null. toJson writes all three keys in a fixed order.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CoverAudioDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CoverAudioDto>() {
    val options: JsonReader.Options = JsonReader.Options.of("id", "track", "duration")
    /**
     * Shared by id and duration, so both are read and written through the same boxed Long adapter
     * even though it was looked up under "id".
     */
    val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "track")

    override fun fromJson(reader: JsonReader): CoverAudioDto {
        reader.beginObject()
        var id: Long? = null
        var track: String? = null
        var duration: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader)
                1 -> track = stringAdapter.fromJson(reader)
                // Index 2 is "duration" in the options table; reordering those names would send
                // this value to a different field.
                2 -> duration = longAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CoverAudioDto(id, track, duration)
    }

    override fun toJson(writer: JsonWriter, value_: CoverAudioDto?) {
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("track")
        stringAdapter.toJson(writer, value.track)
        writer.name("duration")
        longAdapter.toJson(writer, value.duration)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CoverAudioDto)"
}
