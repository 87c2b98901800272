/*
 * Converts between a JSON object and TitleDto, mapping only the key "content" and handing its
 * value to a String adapter taken from the given Moshi. Reading accepts extra keys and missing
 * ones. Writing emits that one name for every value.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class TitleDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TitleDto>() {
  /**
   * Index 0 in this list is the branch number fromJson matches on, so keys and branches must stay
   * in the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "content")

  /**
   * Capacity 30 is the exact result length: a 21-character prefix, 8 characters of class name and
   * the closing parenthesis.
   */
  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("TitleDto").append(')') }

  public override fun fromJson(reader: JsonReader): TitleDto {
    var content: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> content = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "content" never appears, the field stays null. If it appears twice, the later value
    // overwrites the earlier one.
    return TitleDto(
        content = content,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TitleDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    nullableStringAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
