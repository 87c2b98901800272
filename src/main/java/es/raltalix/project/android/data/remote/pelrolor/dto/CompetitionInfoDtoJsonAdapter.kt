/*
 * Maps CompetitionInfoDto to a JSON object whose only member is "league". Its value is a nested
 * object that this class does not parse itself; it is handed to the adapter Moshi supplies for
 * CompetitionStatusDto. Unknown members are skipped. When "league" is absent, competitionStatus
 * stays null.
 */
package es.raltalix.project.android.data.remote.pelrolor.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class CompetitionInfoDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompetitionInfoDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("league")

    /**
     * Moshi resolves this adapter when the adapter is constructed, so both reading and writing of
     * the nested object go through it.
     */
    private val competitionStatusAdapter: JsonAdapter<CompetitionStatusDto?> = moshi.adapter(CompetitionStatusDto::class.java, emptySet(), "competitionStatus")

    override fun toString(): String =
        buildString(40) { append("GeneratedJsonAdapter(CompetitionInfoDto)") }

    override fun fromJson(reader: JsonReader): CompetitionInfoDto {
        reader.beginObject()
        var competitionStatus: CompetitionStatusDto? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> competitionStatus = competitionStatusAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return CompetitionInfoDto(
            competitionStatus = competitionStatus
        )
    }

    override fun toJson(writer: JsonWriter, `value`: CompetitionInfoDto?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The wire name "league" is used here, not the property name, so output can be read back
        // by fromJson.
        writer.name("league")
        competitionStatusAdapter.toJson(writer, `value`.competitionStatus)
        writer.endObject()
    }
}
