/*
 * Converts between TreceProgramsDto and a JSON object with seven entries keyed "d0" through "d6",
 * which map to monday through sunday. fromJson reads the object once and sends each key to one
 * shared programAdapter according to its index in options. It builds the DTO only after every day
 * has been seen. toJson writes all seven keys back in the same fixed order with the same adapter,
 * so the key-to-day pairing has to stay the same in both directions.
 */
package es.raltalix.project.android.data.remote.programming.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TreceProgramsDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TreceProgramsDto>() {
  /**
   * selectName returns the position of a name in this list, so the order must match the when
   * branches below: "d0" gives 0 for monday, up to "d6" giving 6 for sunday.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("d0", "d1", "d2", "d3", "d4",
      "d5", "d6")

  /**
   * One adapter serves all seven days because every day has the same TreceProgramResponseDto type.
   */
  private val programAdapter: JsonAdapter<TreceProgramResponseDto> =
      moshi.adapter<TreceProgramResponseDto>(TreceProgramResponseDto::class.java, emptySet(),
      "monday")

  override fun fromJson(reader: JsonReader): TreceProgramsDto {
    // Null here means the key has not been read yet. A day read as JSON null throws at once, while
    // a day never present throws only after the loop.
    var monday: TreceProgramResponseDto? = null
    var tuesday: TreceProgramResponseDto? = null
    var wednesday: TreceProgramResponseDto? = null
    var thursday: TreceProgramResponseDto? = null
    var friday: TreceProgramResponseDto? = null
    var saturday: TreceProgramResponseDto? = null
    var sunday: TreceProgramResponseDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, key "d3" selects 3 and fills thursday. A repeated key overwrites the earlier
      // value, and an unlisted key such as "d7" is dropped without failing the read.
      when (reader.selectName(options)) {
        0 -> {
          monday = programAdapter.fromJson(reader) ?: throw Util.unexpectedNull("monday", "d0",
              reader)
        }
        1 -> {
          tuesday = programAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tuesday", "d1",
              reader)
        }
        2 -> {
          wednesday = programAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wednesday",
              "d2", reader)
        }
        3 -> {
          thursday = programAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thursday", "d3",
              reader)
        }
        4 -> {
          friday = programAdapter.fromJson(reader) ?: throw Util.unexpectedNull("friday", "d4",
              reader)
        }
        5 -> {
          saturday = programAdapter.fromJson(reader) ?: throw Util.unexpectedNull("saturday", "d5",
              reader)
        }
        6 -> {
          sunday = programAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sunday", "d6",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The object is closed before the missing-day checks, so the reader has consumed the closing
    // brace when those errors are raised.
    reader.endObject()
    // The checks run from monday to sunday, so the first absent day is the one reported. With "d1"
    // and "d4" both absent, the error names tuesday.
    return TreceProgramsDto(
        monday = monday ?: throw Util.missingProperty("monday", "d0", reader),
        tuesday = tuesday ?: throw Util.missingProperty("tuesday", "d1", reader),
        wednesday = wednesday ?: throw Util.missingProperty("wednesday", "d2", reader),
        thursday = thursday ?: throw Util.missingProperty("thursday", "d3", reader),
        friday = friday ?: throw Util.missingProperty("friday", "d4", reader),
        saturday = saturday ?: throw Util.missingProperty("saturday", "d5", reader),
        sunday = sunday ?: throw Util.missingProperty("sunday", "d6", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TreceProgramsDto?) {
    // A null DTO is refused here rather than written. The message points callers to nullSafe for
    // producing JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The output always has all seven keys that fromJson requires, so JSON written here reads back
    // without missing-property errors.
    writer.name("d0")
    programAdapter.toJson(writer, value_.monday)
    writer.name("d1")
    programAdapter.toJson(writer, value_.tuesday)
    writer.name("d2")
    programAdapter.toJson(writer, value_.wednesday)
    writer.name("d3")
    programAdapter.toJson(writer, value_.thursday)
    writer.name("d4")
    programAdapter.toJson(writer, value_.friday)
    writer.name("d5")
    programAdapter.toJson(writer, value_.saturday)
    writer.name("d6")
    programAdapter.toJson(writer, value_.sunday)
    writer.endObject()
  }

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("TreceProgramsDto").append(')')
  }
}
