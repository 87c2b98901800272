/*
 * Decodes and encodes the wrapper object whose only known key is "data". The array is handed to a
 * List adapter that Moshi builds from a parameterized type. Each element is read and written by
 * whatever adapter Moshi holds for TodayMatchDto, so this class only handles the wrapper object.
 */
package es.raltalix.project.android.data.remote.pelrolor.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TodayMatchInfoDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TodayMatchInfoDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * The parameterized type keeps the element type that List::class.java alone would lose.
     * Moshi's collection adapter then reads each element with the TodayMatchDto adapter, and a
     * JSON null for "data" yields a null list.
     */
    private val nullableListOfTodayMatchDtoAdapter: JsonAdapter<List<TodayMatchDto>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, TodayMatchDto::class.java),
            emptySet(),
            "matches",
        )

    override fun toString(): String = "GeneratedJsonAdapter(TodayMatchInfoDto)"

    override fun fromJson(reader: JsonReader): TodayMatchInfoDto {
        var matches: List<TodayMatchDto>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> matches = nullableListOfTodayMatchDtoAdapter.fromJson(reader)
                -1 -> {
                    // Any other key in the wrapper is skipped, name first and then its whole
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return TodayMatchInfoDto(matches = matches)
    }

    override fun toJson(
        writer: JsonWriter,
        value: TodayMatchInfoDto?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // An empty list is written as [], while a null list is dropped along with its key unless
        // serializeNulls is set.
        writer.name("data")
        nullableListOfTodayMatchDtoAdapter.toJson(writer, value.matches)

        writer.endObject()
    }
}
