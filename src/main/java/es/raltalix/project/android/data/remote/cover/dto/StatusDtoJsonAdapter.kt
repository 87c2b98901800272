/*
 * Converts StatusDto to and from JSON, using a String adapter from Moshi for its single key
 * status. Other keys are skipped on read, and writing a null StatusDto throws.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StatusDtoJsonAdapter(moshi: Moshi) : JsonAdapter<StatusDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "status")

  override fun fromJson(reader: JsonReader): StatusDto? {
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If status appears twice, the later value wins. If it is absent, status stays null.
        0 -> status = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the reader goes on with the enclosing JSON after this object.
    reader.endObject()
    return StatusDto(
        status = status
    )
  }

  override fun toJson(writer: JsonWriter, value: StatusDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.endObject()
  }

  /**
   * 31 = 21 prefix characters + 9 for StatusDto + 1 closing parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("StatusDto").append(')')
    }
}
