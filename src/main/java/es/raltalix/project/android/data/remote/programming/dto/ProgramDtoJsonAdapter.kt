/*
 * Converts ProgramDto to and from a JSON object. fromJson walks the object once and matches each
 * name against options. It decodes each value with a per-type adapter from Moshi, skips unknown
 * names and builds the ProgramDto, leaving absent keys null. toJson writes all fourteen keys in
 * options order. Key strings appear in options, in toJson and in ProgramDto's Json annotations,
 * and all three must agree.
 */
package es.raltalix.project.android.data.remote.programming.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import es.raltalix.project.android.data.remote.cover.dto.CategoryDto
import es.raltalix.project.android.data.remote.track.TrackDto

class ProgramDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProgramDto>() {
  /**
   * selectName returns a name's position in this list, so this order fixes the branch numbers 0 to
   * 13 in fromJson. Reordering keys without renumbering the branches sends values to the wrong
   * property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("from",
      "to", "title", "lead", "horario", "platform", "image", "head", "track", "priority", "se",
      "categoryId", "category", "directo")

  /**
   * Each value type gets one adapter that is reused across keys: intAdapter for from and to,
   * stringAdapter for the six text keys, and booleanAdapter for both priority and directo.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "from")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val trackDtoAdapter: JsonAdapter<TrackDto?> = moshi.adapter(TrackDto::class.java,
      emptySet(), "track")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "priority")

  private val subProgramListAdapter: JsonAdapter<List<SubProgramDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SubProgramDto::class.java),
      emptySet(), "se")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "categoryId")

  /**
   * Fills categoryDto from the JSON key category; the name argument follows the property, not the
   * key.
   */
  private val categoryDtoAdapter: JsonAdapter<CategoryDto?> = moshi.adapter(CategoryDto::class.java,
      emptySet(), "categoryDto")

  /**
   * beginObject throws unless the reader is at an object. Each known key overwrites its local, so
   * with a duplicate key the last value wins, and a key that never appears stays null.
   */
  public override fun fromJson(reader: JsonReader): ProgramDto {
    var from: Int? = null
    var to: Int? = null
    var title: String? = null
    var lead: String? = null
    var schedule: String? = null
    var platform: String? = null
    var image: String? = null
    var head: String? = null
    var track: TrackDto? = null
    var priority: Boolean? = null
    var subPrograms: List<SubProgramDto>? = null
    var categoryId: Long? = null
    var category: CategoryDto? = null
    var live: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: {"to":30,"extra":[1],"directo":true} selects 1, then -1, which skips the unknown
      // name and its whole array, then 13. The result has to = 30, directo = true and every other
      // property null.
      when (reader.selectName(options)) {
        0 -> from = intAdapter.fromJson(reader)
        1 -> to = intAdapter.fromJson(reader)
        2 -> title = stringAdapter.fromJson(reader)
        3 -> lead = stringAdapter.fromJson(reader)
        4 -> schedule = stringAdapter.fromJson(reader)
        5 -> platform = stringAdapter.fromJson(reader)
        6 -> image = stringAdapter.fromJson(reader)
        7 -> head = stringAdapter.fromJson(reader)
        8 -> track = trackDtoAdapter.fromJson(reader)
        9 -> priority = booleanAdapter.fromJson(reader)
        10 -> subPrograms = subProgramListAdapter.fromJson(reader)
        11 -> categoryId = longAdapter.fromJson(reader)
        12 -> category = categoryDtoAdapter.fromJson(reader)
        13 -> live = booleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the reader ends up after this object, which lets a list
    // adapter go on to the next element.
    reader.endObject()
    return ProgramDto(
        from = from,
        to = to,
        title = title,
        lead = lead,
        horario = schedule,
        platform = platform,
        image = image,
        head = head,
        track = track,
        priority = priority,
        se = subPrograms,
        categoryId = categoryId,
        categoryDto = category,
        directo = live
    )
  }

  /**
   * A null ProgramDto is refused outright rather than written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: ProgramDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, including null-valued ones. Each null is handed to its value adapter,
    // so how it appears depends on that adapter and on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("from")
    intAdapter.toJson(writer, value_.from)
    writer.name("to")
    intAdapter.toJson(writer, value_.to)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("lead")
    stringAdapter.toJson(writer, value_.lead)
    writer.name("horario")
    stringAdapter.toJson(writer, value_.horario)
    writer.name("platform")
    stringAdapter.toJson(writer, value_.platform)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("head")
    stringAdapter.toJson(writer, value_.head)
    writer.name("track")
    trackDtoAdapter.toJson(writer, value_.track)
    writer.name("priority")
    booleanAdapter.toJson(writer, value_.priority)
    writer.name("se")
    subProgramListAdapter.toJson(writer, value_.se)
    writer.name("categoryId")
    longAdapter.toJson(writer, value_.categoryId)
    writer.name("category")
    categoryDtoAdapter.toJson(writer, value_.categoryDto)
    writer.name("directo")
    booleanAdapter.toJson(writer, value_.directo)
    writer.endObject()
  }

  /**
   * Only a label for logs and debugging; it plays no part in encoding.
   */
  public override fun toString(): String = "GeneratedJsonAdapter(ProgramDto)"
}
