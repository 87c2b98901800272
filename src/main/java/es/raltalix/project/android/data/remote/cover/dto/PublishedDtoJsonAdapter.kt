/*
 * Reads and writes PublishedDto with Moshi's streaming reader and writer, mapping the JSON keys
 * date, timezone_type and timezone onto its three fields. fromJson walks the object once, keeps
 * the value seen for each known key and skips every other key. toJson emits the three names in a
 * fixed order.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PublishedDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PublishedDto>() {
  /**
   * Index order here must match the when branches in fromJson: 0 is date, 1 timezone_type, 2
   * timezone.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date", "timezone_type",
      "timezone")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "date")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "timeZoneType")

  override fun fromJson(reader: JsonReader): PublishedDto? {
    var date: String? = null
    var timeZoneType: Int? = null
    var timeZone: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A missing key leaves its field null, and a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> date = stringAdapter.fromJson(reader)
        1 -> timeZoneType = integerAdapter.fromJson(reader)
        2 -> timeZone = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PublishedDto(
        date = date,
        timeZoneType = timeZoneType,
        timeZone = timeZone
    )
  }

  /**
   * A null PublishedDto throws. When the writer does not serialize nulls, a null field loses both
   * its name and its value in the output.
   */
  override fun toJson(writer: JsonWriter, value: PublishedDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    stringAdapter.toJson(writer, value.date)
    writer.name("timezone_type")
    integerAdapter.toJson(writer, value.timeZoneType)
    writer.name("timezone")
    stringAdapter.toJson(writer, value.timeZone)
    writer.endObject()
  }

  /**
   * 34 = 21 prefix characters + 12 for PublishedDto + 1 closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("PublishedDto").append(')')
    }
}
