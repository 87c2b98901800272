/*
 * Converts TextDto to and from JSON, using one String adapter from Moshi for both role and
 * content. Reading skips unknown keys and leaves missing ones null. Writing emits role, then
 * content.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TextDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TextDto>() {
  /**
   * Index 0 maps to role and 1 to content in the when below, so reordering these names means
   * reordering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("role", "content")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "role")

  override fun fromJson(reader: JsonReader): TextDto? {
    var role: String? = null
    var content: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> role = stringAdapter.fromJson(reader)
        1 -> content = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TextDto(
        role = role,
        content = content
    )
  }

  /**
   * A null TextDto throws NullPointerException rather than writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value: TextDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("role")
    stringAdapter.toJson(writer, value.role)
    writer.name("content")
    stringAdapter.toJson(writer, value.content)
    writer.endObject()
  }

  /**
   * 29 = 21 prefix characters + 7 for TextDto + 1 closing parenthesis.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("TextDto").append(')')
    }
}
