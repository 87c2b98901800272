/*
 * Maps LeagueTableInfoDto to a JSON object whose "table" member is an array of team objects. The
 * list adapter built from the parameterized type reads and writes the whole array, and Moshi
 * supplies the adapter for each TeamDto element. Unknown members are skipped. An absent "table"
 * leaves teams null rather than an empty list.
 */
package es.raltalix.project.android.data.remote.pelrolor.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class LeagueTableInfoDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LeagueTableInfoDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("table")

    /**
     * Passing List<TeamDto> as a parameterized type, not a raw List, lets Moshi choose a
     * collection adapter that knows the element type.
     */
    private val teamListAdapter: JsonAdapter<List<TeamDto>?> = moshi.adapter(Types.newParameterizedType(List::class.java, TeamDto::class.java), emptySet(), "teams")

    override fun toString(): String =
        buildString(40) { append("GeneratedJsonAdapter(LeagueTableInfoDto)") }

    override fun fromJson(reader: JsonReader): LeagueTableInfoDto {
        reader.beginObject()
        var teams: List<TeamDto>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // The whole array is consumed in this one call, including every nested team
                // object.
                0 -> teams = teamListAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return LeagueTableInfoDto(
            teams = teams
        )
    }

    override fun toJson(writer: JsonWriter, `value`: LeagueTableInfoDto?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("table")
        teamListAdapter.toJson(writer, `value`.teams)
        writer.endObject()
    }
}
