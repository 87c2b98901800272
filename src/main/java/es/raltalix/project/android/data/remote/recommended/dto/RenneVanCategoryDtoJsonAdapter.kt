/*
 * Maps RenneVanCategoryDto to and from a JSON object with the keys id, horario, presenter, title
 * and parentTitle. fromJson reads the keys in any order and requires none of them. It sends
 * numbers through a boxed Long adapter and all text through one shared String adapter. toJson
 * writes the same five keys in a fixed order.
 */
package es.raltalix.project.android.data.remote.recommended.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class RenneVanCategoryDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RenneVanCategoryDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "horario", "presenter",
      "title", "parentTitle")

  /**
   * The boxed Long type lets a JSON null id decode to null. A non-numeric id, or one outside the
   * Long range, makes the read throw.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "horario")

  override fun fromJson(reader: JsonReader): RenneVanCategoryDto {
    var id: Long? = null
    var horario: String? = null
    var presenter: String? = null
    var title: String? = null
    var parentTitle: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Keys are matched by name, so {"title":"X","id":5} fills title first and then id, and
        // yields the same result as the reverse order.
        0 -> id = longAdapter.fromJson(reader)
        1 -> horario = stringAdapter.fromJson(reader)
        2 -> presenter = stringAdapter.fromJson(reader)
        3 -> title = stringAdapter.fromJson(reader)
        4 -> parentTitle = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RenneVanCategoryDto(
        id = id,
        horario = horario,
        presenter = presenter,
        title = title,
        parentTitle = parentTitle,
    )
  }

  override fun toJson(writer: JsonWriter, value_: RenneVanCategoryDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The key order here matches options. Every field is written even if it is null.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("horario")
    stringAdapter.toJson(writer, value_.horario)
    writer.name("presenter")
    stringAdapter.toJson(writer, value_.presenter)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("parentTitle")
    stringAdapter.toJson(writer, value_.parentTitle)
    writer.endObject()
  }

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("RenneVanCategoryDto").append(')')
  }
}
