/*
 * Streams TodayMatchDto to and from JSON with Moshi. A fixed options table maps each key to a when
 * branch, which reads through one of four delegate adapters held in fields. toJson emits the same
 * keys in one fixed order. The list adapter in TodayMatchInfoDtoJsonAdapter asks Moshi for a
 * TodayMatchDto adapter, which resolves to this class by name for this @JsonClass type unless the
 * Moshi instance has another adapter registered for it.
 */
package es.raltalix.project.android.data.remote.pelrolor.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TodayMatchDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TodayMatchDto>() {
    /**
     * Indices 0 to 14 follow this order exactly. "pen1" at 13 feeds localPenalties and "pen2" at
     * 14 feeds visitorPenalties, so swapping the two entries swaps the sides.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "local",
            "visitor",
            "local_abbr",
            "visitor_abbr",
            "local_shield",
            "visitor_shield",
            "round_name",
            "result",
            "status",
            "extraTxt",
            "schedule",
            "playoffs",
            "pen1",
            "pen2",
        )

    /**
     * Shared by all eleven String properties; the "id" argument only labels Moshi's error
     * messages. A numeric JSON value is accepted and turned into its string form.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    /**
     * Used only for status. It is boxed so that a JSON null maps to null, and a quoted integer
     * such as "2" also parses.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "status",
        )

    /**
     * The boxed Boolean for playoffs accepts true, false or null; a string or number in its place
     * makes the read throw.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "playoffs",
        )

    /**
     * A single adapter looked up from Moshi for PenaltyType reads and writes both pen1 and pen2.
     */
    private val nullablePenaltyTypeAdapter: JsonAdapter<PenaltyType?> =
        moshi.adapter(
            PenaltyType::class.java,
            emptySet(),
            "localPenalties",
        )

    override fun toString(): String = "GeneratedJsonAdapter(TodayMatchDto)"

    /**
     * Collects each value into a local before building the immutable DTO. Keys may come in any
     * order, missing keys stay null, and the last of any duplicate key wins.
     */
    override fun fromJson(reader: JsonReader): TodayMatchDto {
        var id: String? = null
        var local: String? = null
        var visitor: String? = null
        var localAbbreviation: String? = null
        var visitorAbbreviation: String? = null
        var localShield: String? = null
        var visitorShield: String? = null
        var roundName: String? = null
        var result: String? = null
        var status: Int? = null
        var extraTxt: String? = null
        var schedule: String? = null
        var playoffs: Boolean? = null
        var localPenalties: PenaltyType? = null
        var visitorPenalties: PenaltyType? = null

        // A JSON null or a non-object match entry fails here instead of producing a null DTO.
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> local = nullableStringAdapter.fromJson(reader)
                2 -> visitor = nullableStringAdapter.fromJson(reader)
                3 -> localAbbreviation = nullableStringAdapter.fromJson(reader)
                4 -> visitorAbbreviation = nullableStringAdapter.fromJson(reader)
                5 -> localShield = nullableStringAdapter.fromJson(reader)
                6 -> visitorShield = nullableStringAdapter.fromJson(reader)
                7 -> roundName = nullableStringAdapter.fromJson(reader)
                8 -> result = nullableStringAdapter.fromJson(reader)
                9 -> status = nullableIntAdapter.fromJson(reader)
                10 -> extraTxt = nullableStringAdapter.fromJson(reader)
                11 -> schedule = nullableStringAdapter.fromJson(reader)
                12 -> playoffs = nullableBooleanAdapter.fromJson(reader)
                13 -> localPenalties = nullablePenaltyTypeAdapter.fromJson(reader)
                14 -> visitorPenalties = nullablePenaltyTypeAdapter.fromJson(reader)
                -1 -> {
                    // -1 marks any key not listed in options. Both the name and its value are
                    // skipped, because selectName leaves an unmatched name unread.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Only valid once hasNext is false, which means every member, known or skipped, has been
        // consumed.
        reader.endObject()

        return TodayMatchDto(
            id = id,
            local = local,
            visitor = visitor,
            localAbbreviation = localAbbreviation,
            visitorAbbreviation = visitorAbbreviation,
            localShield = localShield,
            visitorShield = visitorShield,
            roundName = roundName,
            result = result,
            status = status,
            extraTxt = extraTxt,
            schedule = schedule,
            playoffs = playoffs,
            localPenalties = localPenalties,
            visitorPenalties = visitorPenalties,
        )
    }

    /**
     * Writes all fifteen keys in a fixed order. Null properties become JSON nulls, which Moshi's
     * writer omits together with their keys unless serializeNulls is on.
     */
    override fun toJson(
        writer: JsonWriter,
        value: TodayMatchDto?,
    ) {
        // Writing requires a non-null DTO; a null value is rejected before anything is written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)

        writer.name("local")
        nullableStringAdapter.toJson(writer, value.local)

        writer.name("visitor")
        nullableStringAdapter.toJson(writer, value.visitor)

        // The abbreviation and shield properties go out under snake_case keys that match their
        // @Json names.
        writer.name("local_abbr")
        nullableStringAdapter.toJson(writer, value.localAbbreviation)

        writer.name("visitor_abbr")
        nullableStringAdapter.toJson(writer, value.visitorAbbreviation)

        writer.name("local_shield")
        nullableStringAdapter.toJson(writer, value.localShield)

        writer.name("visitor_shield")
        nullableStringAdapter.toJson(writer, value.visitorShield)

        writer.name("round_name")
        nullableStringAdapter.toJson(writer, value.roundName)

        writer.name("result")
        nullableStringAdapter.toJson(writer, value.result)

        writer.name("status")
        nullableIntAdapter.toJson(writer, value.status)

        // The wire key keeps its camelCase spelling "extraTxt", unlike the snake_case keys around
        // it.
        writer.name("extraTxt")
        nullableStringAdapter.toJson(writer, value.extraTxt)

        writer.name("schedule")
        nullableStringAdapter.toJson(writer, value.schedule)

        writer.name("playoffs")
        nullableBooleanAdapter.toJson(writer, value.playoffs)

        // "pen1" always carries the local side's penalties and "pen2" the visitor's, in the same
        // pairing fromJson uses.
        writer.name("pen1")
        nullablePenaltyTypeAdapter.toJson(writer, value.localPenalties)

        writer.name("pen2")
        nullablePenaltyTypeAdapter.toJson(writer, value.visitorPenalties)

        writer.endObject()
    }
}
