/*
 * Reads and writes CoverStationDto for Moshi, with one string adapter shared by all four fields.
 * fromJson matches keys against the options table, whose positions 0 to 3 select slug, title,
 * image and url. It skips unknown keys and builds the DTO after the object closes. toJson writes
 * the four keys back in the same order, using "track" for url.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CoverStationDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CoverStationDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("slug", "title", "image", "track")

  /**
   * The single adapter fits every field because each one is a nullable String.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "slug")

  /**
   * Capacity 37: 21 for the prefix, 15 for CoverStationDto and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CoverStationDto").append(')') }

  override fun fromJson(reader: JsonReader): CoverStationDto {
    var slug: String? = null
    var title: String? = null
    var image: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Missing keys leave their field null; a repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 ->
          slug = stringAdapter.fromJson(reader)
        1 ->
          title = stringAdapter.fromJson(reader)
        2 ->
          image = stringAdapter.fromJson(reader)
        3 ->
          url = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CoverStationDto(
        slug = slug,
        title = title,
        image = image,
        url = url
    )
  }

  override fun toJson(writer: JsonWriter, value_: CoverStationDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("slug")
    stringAdapter.toJson(writer, value_.slug)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("track")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
