/*
 * Reads and writes CompetitionStatusDto as a flat JSON object with three string members, all
 * handled by one shared nullable String adapter. fromJson starts each property as null and fills
 * it only when its name appears, so absent members yield null with no error. toJson writes all
 * three names in a fixed order regardless of their values.
 */
package es.raltalix.project.android.data.remote.pelrolor.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class CompetitionStatusDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompetitionStatusDto>() {
    /**
     * The order here defines the indices 0, 1 and 2 that fromJson matches, so reordering these
     * names requires changing those branches as well.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("current_round", "total_rounds", "playoff")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "currentRound")

    override fun toString(): String =
        buildString(42) { append("GeneratedJsonAdapter(CompetitionStatusDto)") }

    override fun fromJson(reader: JsonReader): CompetitionStatusDto {
        reader.beginObject()
        var currentRound: String? = null
        var totalRounds: String? = null
        var playoff: String? = null
        while (reader.hasNext()) {
            // Each name is matched against options. For example, "total_rounds" gives 1, and any
            // name not in the list gives -1.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If a name repeats, the later value overwrites the earlier one.
                0 -> currentRound = stringAdapter.fromJson(reader)
                1 -> totalRounds = stringAdapter.fromJson(reader)
                2 -> playoff = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return CompetitionStatusDto(
            currentRound = currentRound,
            totalRounds = totalRounds,
            playoff = playoff
        )
    }

    override fun toJson(writer: JsonWriter, `value`: CompetitionStatusDto?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The snake_case wire names must match those in options so that output can be read back.
        writer.name("current_round")
        stringAdapter.toJson(writer, `value`.currentRound)
        writer.name("total_rounds")
        stringAdapter.toJson(writer, `value`.totalRounds)
        writer.name("playoff")
        stringAdapter.toJson(writer, `value`.playoff)
        writer.endObject()
    }
}
