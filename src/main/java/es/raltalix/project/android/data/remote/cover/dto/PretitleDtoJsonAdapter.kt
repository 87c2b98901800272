/*
 * Reads and writes PretitleDto as a JSON object with a single "content" key, using Moshi's String
 * adapter for the value.
 */
package es.raltalix.project.android.data.remote.cover.dto

public class PretitleDtoJsonAdapter(
  moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<PretitleDto>() {
  private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("content")

  private val stringAdapter: com.squareup.moshi.JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      kotlin.collections.emptySet(), "content")

  /**
   * Unknown keys are skipped along with their whole values, a missing "content" leaves content
   * null, and a repeated "content" keeps its last value.
   */
  public override fun fromJson(reader: com.squareup.moshi.JsonReader): PretitleDto {
    var content: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> content = this.stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PretitleDto(
      content = content,
    )
  }

  /**
   * Throws on a null DTO instead of writing JSON null; wrap the adapter with nullSafe() to allow
   * that.
   */
  public override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: PretitleDto?) {
    if (value_ == null) {
      throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    this.stringAdapter.toJson(writer, value_.content)
    writer.endObject()
  }

  /**
   * The capacity of 33 equals the result's length: 21 characters for "GeneratedJsonAdapter(", 11
   * for "PretitleDto" and 1 for ")".
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("PretitleDto").append(')') }}
