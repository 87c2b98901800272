/*
 * Converts ProgrammingResponseDto to and from a JSON object whose only recognized key, es, holds
 * an array of ProgramDto decoded through Moshi's List<ProgramDto> adapter. Unlike the program
 * fields, es must be present and non-null.
 */
package es.raltalix.project.android.data.remote.programming.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProgrammingResponseDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProgrammingResponseDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("es")

  private val programListAdapter: JsonAdapter<List<ProgramDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProgramDto::class.java),
      emptySet(), "es")

  public override fun fromJson(reader: JsonReader): ProgrammingResponseDto {
    var programs: List<ProgramDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for es fails at once with a JsonDataException from Util.unexpectedNull,
        // naming the reader path.
        0 -> programs = programListAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("es", "es", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // programs is still null here only when es never appeared, and that case fails via
    // Util.missingProperty. An empty array is accepted as an empty list.
    return ProgrammingResponseDto(
        es = programs ?: throw Util.missingProperty("es", "es", reader)
    )
  }

  /**
   * A null response is refused rather than written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: ProgrammingResponseDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("es")
    programListAdapter.toJson(writer, value_.es)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(ProgrammingResponseDto)"
}
