/*
 * Converts SubProgramDto to and from a JSON object using the same loop as ProgramDtoJsonAdapter,
 * limited to ten keys. fromJson matches each name against options, decodes the value with a shared
 * per-type adapter and skips unknown names together with their values. It then builds the instance
 * with absent keys left null. toJson writes all ten keys back in options order.
 */
package es.raltalix.project.android.data.remote.programming.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import es.raltalix.project.android.data.remote.track.TrackDto

class SubProgramDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubProgramDto>() {
  /**
   * Each name's index here is its branch number in fromJson, from 0 for from through 9 for
   * priority, so the list and the branches must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("from",
      "to", "title", "lead", "horario", "platform", "image", "head", "track", "priority")

  /**
   * intAdapter serves both from and to, stringAdapter the six text keys, and trackDtoAdapter and
   * booleanAdapter one key each.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "from")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val trackDtoAdapter: JsonAdapter<TrackDto?> = moshi.adapter(TrackDto::class.java,
      emptySet(), "track")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "priority")

  /**
   * Example: {"title":"A","title":"B","x":{}} gives title = "B", since a repeated key overwrites
   * the earlier value; x is skipped and every other property stays null.
   */
  public override fun fromJson(reader: JsonReader): SubProgramDto {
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
    reader.beginObject()
    while (reader.hasNext()) {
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
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Must follow the loop so this object is closed before the list adapter for ProgramDto.se
    // reads the next entry.
    reader.endObject()
    return SubProgramDto(
        from = from,
        to = to,
        title = title,
        lead = lead,
        horario = schedule,
        platform = platform,
        image = image,
        head = head,
        track = track,
        priority = priority
    )
  }

  /**
   * Refuses a null SubProgramDto instead of writing JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: SubProgramDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes keys in the same order as options; null properties are handed to their adapters here
    // rather than skipped.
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
    writer.endObject()
  }

  /**
   * A fixed label for logs and debugging, unused during encoding.
   */
  public override fun toString(): String = "GeneratedJsonAdapter(SubProgramDto)"
}
