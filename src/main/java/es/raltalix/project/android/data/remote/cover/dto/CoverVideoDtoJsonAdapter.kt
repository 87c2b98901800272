/*
 * Reads and writes CoverVideoDto for Moshi using two adapters built once in the constructor: one
 * for boxed Long values, shared by id and duration, and one for the track string. Parsing maps
 * option indices 0, 1 and 2 to id, track and duration, skips unmatched keys, and builds the DTO
 * after the object ends. Writing emits the same three keys in that order.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CoverVideoDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CoverVideoDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "track", "duration")

  /**
   * javaObjectType asks for java.lang.Long rather than the primitive, so the adapter's type can be
   * nullable.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "track")

  /**
   * Capacity 35: 21 for the prefix, 13 for CoverVideoDto and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("CoverVideoDto").append(')') }

  override fun fromJson(reader: JsonReader): CoverVideoDto {
    var id: Long? = null
    var track: String? = null
    var duration: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
          id = longAdapter.fromJson(reader)
        1 ->
          track = stringAdapter.fromJson(reader)
        2 ->
          duration = longAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CoverVideoDto(
        id = id,
        track = track,
        duration = duration
    )
  }

  override fun toJson(writer: JsonWriter, value_: CoverVideoDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("track")
    stringAdapter.toJson(writer, value_.track)
    writer.name("duration")
    longAdapter.toJson(writer, value_.duration)
    writer.endObject()
  }
}
