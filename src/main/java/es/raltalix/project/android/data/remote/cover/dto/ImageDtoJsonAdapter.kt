/*
 * Converts ImageDto to and from a JSON object with two keys. fromJson reads id and url in any
 * order, skips other keys and builds the DTO after endObject. Both properties are nullable, so a
 * missing key just gives null. toJson writes id and then url.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ImageDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ImageDto>() {

    val options: JsonReader.Options = JsonReader.Options.of("id", "url")
    /**
     * The boxed Long type lets a JSON null id come back as null instead of throwing.
     */
    val idAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")

    override fun toJson(writer: JsonWriter, value_: ImageDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ImageDto {
        reader.beginObject()
        var id: Long? = null
        var url: String? = null
        while (reader.hasNext()) {
            // Example: {"url":"x","extra":1,"id":7} gives id 7 and url x, and extra is skipped.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> id = idAdapter.fromJson(reader)
                1 -> url = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ImageDto(id = id, url = url)
    }

    override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(ImageDto)") }
}
