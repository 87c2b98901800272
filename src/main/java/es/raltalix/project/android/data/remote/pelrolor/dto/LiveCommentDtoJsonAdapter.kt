/*
 * Reads and writes LiveCommentDto as a JSON object with four string members, all handled by one
 * shared nullable String adapter. Each property starts as null and is set only when its name
 * appears, so partial objects parse without error. Unknown members are skipped. toJson emits the
 * four names in the same order as options.
 */
package es.raltalix.project.android.data.remote.pelrolor.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class LiveCommentDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LiveCommentDto>() {
    /**
     * Positions in this list are the indices used in fromJson. For example, "img" is 3 and is
     * stored as actionImg.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date", "minute", "comment", "img")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "date")

    override fun toString(): String =
        buildString(36) { append("GeneratedJsonAdapter(LiveCommentDto)") }

    override fun fromJson(reader: JsonReader): LiveCommentDto {
        reader.beginObject()
        var date: String? = null
        var minute: String? = null
        var comment: String? = null
        var actionImg: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> date = stringAdapter.fromJson(reader)
                1 -> minute = stringAdapter.fromJson(reader)
                2 -> comment = stringAdapter.fromJson(reader)
                // The wire name "img" is read into actionImg; the renaming happens only through
                // this index.
                3 -> actionImg = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return LiveCommentDto(
            date = date,
            minute = minute,
            comment = comment,
            actionImg = actionImg
        )
    }

    override fun toJson(writer: JsonWriter, `value`: LiveCommentDto?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        stringAdapter.toJson(writer, `value`.date)
        writer.name("minute")
        stringAdapter.toJson(writer, `value`.minute)
        writer.name("comment")
        stringAdapter.toJson(writer, `value`.comment)
        // The wire name "img" is written back, not actionImg, so output matches the input format.
        writer.name("img")
        stringAdapter.toJson(writer, `value`.actionImg)
        writer.endObject()
    }
}
