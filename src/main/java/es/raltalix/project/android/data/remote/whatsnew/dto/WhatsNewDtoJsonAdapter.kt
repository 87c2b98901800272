/*
 * Reads and writes WhatsNewDto as a JSON object with the keys id, title, description and imageUrl,
 * and one shared nullable string adapter handles all four. Reading matches each key against a
 * fixed option list by position, skips unknown keys and leaves missing keys null. Writing always
 * emits all four keys, whether their values are null or not.
 */
package es.raltalix.project.android.data.remote.whatsnew.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class WhatsNewDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WhatsNewDto>() {
  /**
   * The indices 0 to 3 must stay in this order, because the when branches in fromJson map each
   * index to a field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "description",
      "imageUrl")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  override fun fromJson(reader: JsonReader): WhatsNewDto {
    var id: String? = null
    var title: String? = null
    var description: String? = null
    var imageUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> description = nullableStringAdapter.fromJson(reader)
        3 -> imageUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WhatsNewDto(
        id = id,
        title = title,
        description = description,
        imageUrl = imageUrl)
  }

  /**
   * A null DTO throws here, but a null property is still written as a JSON null.
   */
  override fun toJson(writer: JsonWriter, value: WhatsNewDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value.imageUrl)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("WhatsNewDto").append(')') }
}
