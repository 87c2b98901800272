/*
 * Reads and writes TreceSubProgramDto as a flat JSON object whose keys match the property names.
 * fromJson accepts keys in any order and sends each one, by its index in options, to one of four
 * shared adapters chosen by value type. It then builds the DTO from whatever it found. No key is
 * required, so an absent or null key never throws here. toJson emits all ten keys in a fixed
 * order.
 */
package es.raltalix.project.android.data.remote.programming.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import es.raltalix.project.android.data.remote.track.TrackDto

internal class TreceSubProgramDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TreceSubProgramDto>() {
  /**
   * Positions 0 to 9 must line up with the when branches. A new key has to be added here and given
   * a matching branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("from", "to", "title", "lead",
      "horario", "platform", "image", "head", "track", "priority")

  /**
   * javaObjectType requests the boxed Integer adapter, which accepts JSON null; the primitive int
   * adapter would throw on null. Both from and to share it.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "from")

  /**
   * This single adapter serves all six string keys, from title through head.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "title")

  private val trackAdapter: JsonAdapter<TrackDto?> = moshi.adapter<TrackDto?>(TrackDto::class.java,
      emptySet(), "track")

  private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "priority")

  override fun fromJson(reader: JsonReader): TreceSubProgramDto {
    // Each local stays null unless its key appears. If a key appears twice, the later value wins.
    var from: Int? = null
    var to: Int? = null
    var title: String? = null
    var lead: String? = null
    var horario: String? = null
    var platform: String? = null
    var image: String? = null
    var head: String? = null
    var track: TrackDto? = null
    var priority: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> from = integerAdapter.fromJson(reader)
        1 -> to = integerAdapter.fromJson(reader)
        2 -> title = stringAdapter.fromJson(reader)
        3 -> lead = stringAdapter.fromJson(reader)
        4 -> horario = stringAdapter.fromJson(reader)
        5 -> platform = stringAdapter.fromJson(reader)
        6 -> image = stringAdapter.fromJson(reader)
        7 -> head = stringAdapter.fromJson(reader)
        8 -> track = trackAdapter.fromJson(reader)
        // The boxed Boolean adapter lets a JSON null priority decode to null instead of throwing.
        9 -> priority = booleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TreceSubProgramDto(
        from = from,
        to = to,
        title = title,
        lead = lead,
        horario = horario,
        platform = platform,
        image = image,
        head = head,
        track = track,
        priority = priority,
    )
  }

  override fun toJson(writer: JsonWriter, value_: TreceSubProgramDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is named in turn. For a null field, whether the pair reaches the output depends on
    // the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("from")
    integerAdapter.toJson(writer, value_.from)
    writer.name("to")
    integerAdapter.toJson(writer, value_.to)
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
    trackAdapter.toJson(writer, value_.track)
    writer.name("priority")
    booleanAdapter.toJson(writer, value_.priority)
    writer.endObject()
  }

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("TreceSubProgramDto").append(')')
  }
}
