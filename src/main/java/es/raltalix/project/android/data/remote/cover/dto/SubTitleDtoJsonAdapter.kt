/*
 * Converts SubTitleDto to and from JSON. Its only key, content, is read and written through a
 * String adapter from Moshi, and every other key is skipped.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubTitleDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SubTitleDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "content")

  override fun fromJson(reader: JsonReader): SubTitleDto? {
    var content: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> content = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName alone would leave the reader on the unknown value. skipValue also steps over
          // it, nested objects or arrays included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SubTitleDto(
        content = content
    )
  }

  /**
   * content is passed to the adapter even when null. Whether a null pair reaches the output
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: SubTitleDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    stringAdapter.toJson(writer, value.content)
    writer.endObject()
  }

  /**
   * 33 = 21 prefix characters + 11 for SubTitleDto + 1 closing parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("SubTitleDto").append(')')
    }
}
