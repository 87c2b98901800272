/*
 * Reads and writes DirectionNumType.DirectionNum as a JSON object holding one required integer,
 * "directionNum". Unlike the nullable adapters, this one uses a primitive Int adapter and fails on
 * bad input. An explicit null raises unexpectedNull while the member is read. An object without
 * the member raises missingProperty after endObject. Unknown members are skipped.
 */
package es.raltalix.project.android.data.remote.pelrolor.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class `DirectionNumType_DirectionNumJsonAdapter`(
    moshi: Moshi
) : JsonAdapter<DirectionNumType.DirectionNum>() {
    private val options: JsonReader.Options = JsonReader.Options.of("directionNum")

    /**
     * Because the type is non-null, a JSON null is passed back as null here, and fromJson then
     * turns it into an error.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "directionNum")

    override fun toString(): String =
        buildString(51) { append("GeneratedJsonAdapter(DirectionNumType.DirectionNum)") }

    override fun fromJson(reader: JsonReader): DirectionNumType.DirectionNum {
        reader.beginObject()
        var directionNum: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // For example, {"directionNum":null} fails on this line, naming the property and
                // the reader's path.
                0 -> directionNum = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("directionNum", "directionNum", reader)
            }
        }
        reader.endObject()
        // For example, {} reaches this point with directionNum still null, so missingProperty is
        // thrown instead of a value being built.
        return DirectionNumType.DirectionNum(
            directionNum = directionNum ?: throw Util.missingProperty("directionNum", "directionNum", reader)
        )
    }

    override fun toJson(writer: JsonWriter, `value`: DirectionNumType.DirectionNum?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("directionNum")
        intAdapter.toJson(writer, `value`.directionNum)
        writer.endObject()
    }
}
