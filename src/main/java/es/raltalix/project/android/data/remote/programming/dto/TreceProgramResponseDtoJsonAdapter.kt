/*
 * Reads and writes TreceProgramResponseDto, whose only key "es" holds a list of programmes parsed
 * by a nested list adapter. The key is required: both an explicit null and an absent key fail,
 * while unknown keys are skipped.
 */
package es.raltalix.project.android.data.remote.programming.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TreceProgramResponseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TreceProgramResponseDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("es")

    private val programsAdapter: JsonAdapter<List<TreceProgramDto>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, TreceProgramDto::class.java),
            emptySet(),
            "es"
        )

    override fun toJson(writer: JsonWriter, value_: TreceProgramResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("es")
        programsAdapter.toJson(writer, value_.es)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): TreceProgramResponseDto {
        var programs: List<TreceProgramDto>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    programs = programsAdapter.fromJson(reader)
                    // An explicit JSON null for es fails at once instead of being stored.
                    if (programs == null) throw Util.unexpectedNull("es", "es", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching the end with programs still null means the key never appeared, so a
        // missing-property error is thrown; an empty array passes.
        return TreceProgramResponseDto(
            programs
                ?: throw Util.missingProperty("es", "es", reader)
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(TreceProgramResponseDto)"
}
