/*
 * Maps a JSON object with ten known keys onto DetailDto and back. fromJson starts every field at
 * null and lets selectName turn each key into an index. It reads the value with the Long or String
 * adapter for that slot, skips unknown keys, and builds the DTO once the object closes. toJson
 * writes the same ten keys in fixed order, using the JSON spellings rather than the property
 * names.
 */
package es.raltalix.project.android.data.remote.detail.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class DetailDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DetailDto>() {
  /**
   * Position in this list is the index selectName returns, and each index matches one branch in
   * fromJson. Inserting or reordering a key therefore means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "sectionType", "slug", "description",
      "mainimage", "rrssimage", "entradilla", "presentador", "horario")

  /**
   * javaObjectType asks for the boxed java.lang.Long, so a JSON null can become a Kotlin null
   * instead of failing as a primitive long.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
      emptySet(), "id")

  /**
   * One String adapter serves all nine text fields. The "title" label passed here is used for
   * naming in Moshi's error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "title")

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("DetailDto").append(')') }

  public override fun fromJson(reader: JsonReader): DetailDto {
    var id: Long? = null
    var title: String? = null
    var sectionType: String? = null
    var slug: String? = null
    var description: String? = null
    var imageUrl: String? = null
    var rrssImageUrl: String? = null
    var entradilla: String? = null
    var presentador: String? = null
    var horario: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example, "id": 42 arrives as index 0 and is read as the Long 42. A repeated key
        // overwrites the earlier value.
        0 -> id = nullableLongAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> sectionType = nullableStringAdapter.fromJson(reader)
        3 -> slug = nullableStringAdapter.fromJson(reader)
        4 -> description = nullableStringAdapter.fromJson(reader)
        5 -> imageUrl = nullableStringAdapter.fromJson(reader)
        6 -> rrssImageUrl = nullableStringAdapter.fromJson(reader)
        7 -> entradilla = nullableStringAdapter.fromJson(reader)
        8 -> presentador = nullableStringAdapter.fromJson(reader)
        9 -> horario = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DetailDto(
        id = id,
        title = title,
        sectionType = sectionType,
        slug = slug,
        description = description,
        imageUrl = imageUrl,
        rrssImageUrl = rrssImageUrl,
        entradilla = entradilla,
        presentador = presentador,
        horario = horario,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DetailDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("sectionType")
    nullableStringAdapter.toJson(writer, value_.sectionType)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value_.slug)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("mainimage")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("rrssimage")
    nullableStringAdapter.toJson(writer, value_.rrssImageUrl)
    writer.name("entradilla")
    nullableStringAdapter.toJson(writer, value_.entradilla)
    writer.name("presentador")
    nullableStringAdapter.toJson(writer, value_.presentador)
    writer.name("horario")
    nullableStringAdapter.toJson(writer, value_.horario)
    writer.endObject()
  }
}
