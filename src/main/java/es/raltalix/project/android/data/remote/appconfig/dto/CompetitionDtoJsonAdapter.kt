/*
 * Reads and writes CompetitionDto as a JSON object with the keys id, title and shield_img_url,
 * skipping any other key. None of the properties has a default, so no mask or reflective
 * constructor is needed. Absent keys stay null, and the primary constructor is called directly
 * with whatever was read.
 */
package es.raltalix.project.android.data.remote.appconfig.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class CompetitionDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CompetitionDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "title", "shield_img_url",
    )

    /**
     * Asks for the boxed Long type, whose adapter accepts a JSON null and returns null.
     */
    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): CompetitionDto {
        reader.beginObject()

        var id: Long? = null
        var title: String? = null
        var shieldImgUrl: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader)
                1 -> title = stringAdapter.fromJson(reader)
                2 -> shieldImgUrl = stringAdapter.fromJson(reader)
                -1 -> {
                    // An unmatched name is not consumed by selectName, so it is skipped before its
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // A key that appears twice keeps the last value read.
        return CompetitionDto(id, title, shieldImgUrl)
    }

    override fun toJson(writer: JsonWriter, value_: CompetitionDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("shield_img_url")
        stringAdapter.toJson(writer, value_.shieldImgUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CompetitionDto)"
}
