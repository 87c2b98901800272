/*
 * Reads and writes TreceProgrammingResponseDto and hands the "prg" object to the TreceProgramsDto
 * adapter from Moshi. The key must be present and non-null, and other keys are skipped.
 */
package es.raltalix.project.android.data.remote.programming.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TreceProgrammingResponseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TreceProgrammingResponseDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("prg")

    /**
     * The adapter is looked up once when this adapter is built, and any parse failure inside a day
     * list propagates out of its fromJson call.
     */
    private val programsAdapter: JsonAdapter<TreceProgramsDto> =
        moshi.adapter(TreceProgramsDto::class.java, emptySet(), "prg")

    override fun toJson(writer: JsonWriter, value_: TreceProgrammingResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("prg")
        programsAdapter.toJson(writer, value_.prg)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): TreceProgrammingResponseDto {
        var programs: TreceProgramsDto? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    programs = programsAdapter.fromJson(reader)
                    // Null here means the JSON held "prg": null, which is rejected as an
                    // unexpected null.
                    if (programs == null) throw Util.unexpectedNull("prg", "prg", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent prg leaves programs null and raises a missing-property error.
        return TreceProgrammingResponseDto(
            programs
                ?: throw Util.missingProperty("prg", "prg", reader)
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(TreceProgrammingResponseDto)"
}
