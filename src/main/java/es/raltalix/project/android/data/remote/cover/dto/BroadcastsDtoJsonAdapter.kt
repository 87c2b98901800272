/*
 * Reads and writes BroadcastsDto as an object with a single "emisiones" key. It hands the list
 * itself to a Moshi adapter for List<ProgramDto>, which is resolved once at construction. fromJson
 * skips every other key, and if "emisiones" appears more than once, the last list read wins.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import es.raltalix.project.android.data.remote.programming.dto.ProgramDto

class BroadcastsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BroadcastsDto>() {
    val options: JsonReader.Options = JsonReader.Options.of("emisiones")
    /**
     * Types.newParameterizedType builds the List<ProgramDto> type, so Moshi returns a list adapter
     * that decodes each element with ProgramDto's adapter.
     */
    val programListAdapter: JsonAdapter<List<ProgramDto>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ProgramDto::class.java),
        emptySet(),
        "emisiones",
    )

    override fun fromJson(reader: JsonReader): BroadcastsDto {
        reader.beginObject()
        var broadcasts: List<ProgramDto>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> broadcasts = programListAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BroadcastsDto(broadcasts)
    }

    override fun toJson(writer: JsonWriter, value_: BroadcastsDto?) {
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("emisiones")
        programListAdapter.toJson(writer, value.emisiones)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BroadcastsDto)"
}
