/*
 * Reads and writes FeaturedContentModelsDto for Moshi, with a boxed Long adapter for id and a
 * String adapter for type. fromJson sends option index 0 to id and 1 to type, skips any other key
 * with its value, and returns the DTO once the object closes. toJson writes id and then type.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class FeaturedContentModelsDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeaturedContentModelsDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * Capacity 46: 21 for the prefix, 24 for FeaturedContentModelsDto and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("FeaturedContentModelsDto").append(')') }

  override fun fromJson(reader: JsonReader): FeaturedContentModelsDto {
    var id: Long? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
          id = longAdapter.fromJson(reader)
        1 ->
          type = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FeaturedContentModelsDto(
        id = id,
        type = type
    )
  }

  override fun toJson(writer: JsonWriter, value_: FeaturedContentModelsDto?) {
    // Only the DTO itself must be non-null; its null fields go on to the field adapters as they
    // are.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
