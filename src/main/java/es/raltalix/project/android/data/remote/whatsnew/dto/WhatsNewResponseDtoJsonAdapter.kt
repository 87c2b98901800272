/*
 * Converts WhatsNewResponseDto to and from a JSON object with the keys name, id and items. Each
 * key has its own nullable adapter taken from the Moshi instance. The items adapter is built for
 * List<WhatsNewDto>, so Moshi reads each element with whatever adapter it has for WhatsNewDto.
 * Unknown keys are skipped, and missing ones stay null.
 */
package es.raltalix.project.android.data.remote.whatsnew.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class WhatsNewResponseDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WhatsNewResponseDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "id", "items")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * javaObjectType asks for a boxed Long adapter, so a JSON null can yield null instead of failing
   * the way a primitive would.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  /**
   * Types.newParameterizedType builds the full List<WhatsNewDto> type, because a plain List class
   * would lose the element type.
   */
  private val nullableListOfWhatsNewDtoAdapter: JsonAdapter<List<WhatsNewDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, WhatsNewDto::class.java),
      emptySet(), "items")

  override fun fromJson(reader: JsonReader): WhatsNewResponseDto {
    var name: String? = null
    var id: Long? = null
    var items: List<WhatsNewDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> id = nullableLongAdapter.fromJson(reader)
        2 -> items = nullableListOfWhatsNewDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WhatsNewResponseDto(
        name = name,
        id = id,
        items = items)
  }

  override fun toJson(writer: JsonWriter, value: WhatsNewResponseDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("id")
    nullableLongAdapter.toJson(writer, value.id)
    writer.name("items")
    nullableListOfWhatsNewDtoAdapter.toJson(writer, value.items)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("WhatsNewResponseDto").append(')') }
}
