/*
 * Converts TeamDto to and from JSON by hand with Moshi's streaming reader and writer. fromJson
 * matches each key against a fixed options table and sends its value to one of three delegate
 * adapters kept in fields. It builds the DTO only after the whole object is consumed. toJson
 * writes the same keys back in a fixed order. The options order, the when indices and the written
 * key names must all agree with the @Json names on TeamDto, or values land in the wrong property.
 */
package es.raltalix.project.android.data.remote.pelrolor.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The delegate adapters are resolved once from the given Moshi instance and reused for every read
 * and write.
 */
class TeamDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TeamDto>() {
    /**
     * A key's position in this list is the number selectName returns, so "id" is 0 and
     * "direction_num" is 13. Inserting a key in the middle shifts every later case in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "team",
            "points",
            "wins",
            "draws",
            "losses",
            "shield",
            "gf",
            "ga",
            "avg",
            "pos",
            "abbr",
            "direction",
            "direction_num",
        )

    /**
     * Shared by all nine String properties; the "id" argument is only a label for Moshi's error
     * messages. Moshi's string reading also accepts a JSON number, so "points": 12 decodes as
     * "12".
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    /**
     * The boxed Integer type is requested so that a JSON null yields null instead of failing. A
     * quoted number such as "3" is also parsed, while a value that is not an exact int makes the
     * read throw.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "wins",
        )

    /**
     * The adapter that the Moshi instance has for DirectionNumType decides how "direction_num" is
     * read and written.
     */
    private val nullableDirectionNumTypeAdapter: JsonAdapter<DirectionNumType?> =
        moshi.adapter(
            DirectionNumType::class.java,
            emptySet(),
            "directionNum",
        )

    override fun toString(): String = "GeneratedJsonAdapter(TeamDto)"

    /**
     * Keys may arrive in any order, and absent keys leave their local null. A repeated key keeps
     * its last value, because each case simply overwrites.
     */
    override fun fromJson(reader: JsonReader): TeamDto {
        var id: String? = null
        var name: String? = null
        var points: String? = null
        var wins: Int? = null
        var draws: Int? = null
        var losses: Int? = null
        var shield: String? = null
        var gf: String? = null
        var ga: String? = null
        var avg: Int? = null
        var position: String? = null
        var abbrName: String? = null
        var direction: String? = null
        var directionNum: DirectionNumType? = null

        // Throws if the next token is not an object, so a JSON null or an array in place of a team
        // fails here and the method never returns null.
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> points = nullableStringAdapter.fromJson(reader)
                3 -> wins = nullableIntAdapter.fromJson(reader)
                4 -> draws = nullableIntAdapter.fromJson(reader)
                5 -> losses = nullableIntAdapter.fromJson(reader)
                6 -> shield = nullableStringAdapter.fromJson(reader)
                7 -> gf = nullableStringAdapter.fromJson(reader)
                8 -> ga = nullableStringAdapter.fromJson(reader)
                9 -> avg = nullableIntAdapter.fromJson(reader)
                10 -> position = nullableStringAdapter.fromJson(reader)
                11 -> abbrName = nullableStringAdapter.fromJson(reader)
                12 -> direction = nullableStringAdapter.fromJson(reader)
                13 -> directionNum = nullableDirectionNumTypeAdapter.fromJson(reader)
                -1 -> {
                    // -1 means the key is not in options. selectName does not consume an unmatched
                    // name, so both the name and its whole value, nested or not, must be skipped
                    // to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Fails unless the reader is at the object's closing brace, which holds once hasNext
        // reports no more members.
        reader.endObject()

        return TeamDto(
            id = id,
            name = name,
            points = points,
            wins = wins,
            draws = draws,
            losses = losses,
            shield = shield,
            gf = gf,
            ga = ga,
            avg = avg,
            position = position,
            abbrName = abbrName,
            direction = direction,
            directionNum = directionNum,
        )
    }

    /**
     * Writes every property under its wire key in declaration order. A null property goes through
     * its delegate as a JSON null, and Moshi's writer drops it together with its name unless
     * serializeNulls is enabled.
     */
    override fun toJson(
        writer: JsonWriter,
        value: TeamDto?,
    ) {
        // The writer needs a real DTO, so a null top-level value fails here rather than producing
        // a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)

        // The property is name, but the wire key is "team", matching its @Json name.
        writer.name("team")
        nullableStringAdapter.toJson(writer, value.name)

        writer.name("points")
        nullableStringAdapter.toJson(writer, value.points)

        writer.name("wins")
        nullableIntAdapter.toJson(writer, value.wins)

        writer.name("draws")
        nullableIntAdapter.toJson(writer, value.draws)

        writer.name("losses")
        nullableIntAdapter.toJson(writer, value.losses)

        writer.name("shield")
        nullableStringAdapter.toJson(writer, value.shield)

        writer.name("gf")
        nullableStringAdapter.toJson(writer, value.gf)

        writer.name("ga")
        nullableStringAdapter.toJson(writer, value.ga)

        writer.name("avg")
        nullableIntAdapter.toJson(writer, value.avg)

        // position and abbrName likewise go out under the short keys "pos" and "abbr".
        writer.name("pos")
        nullableStringAdapter.toJson(writer, value.position)

        writer.name("abbr")
        nullableStringAdapter.toJson(writer, value.abbrName)

        writer.name("direction")
        nullableStringAdapter.toJson(writer, value.direction)

        writer.name("direction_num")
        nullableDirectionNumTypeAdapter.toJson(writer, value.directionNum)

        writer.endObject()
    }
}
