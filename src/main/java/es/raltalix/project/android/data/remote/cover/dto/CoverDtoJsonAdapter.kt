/*
 * Converts CoverDto to and from JSON for Moshi by routing each of six keys to a per-type adapter
 * fetched once in the constructor. Reading walks the object key by key and matches names against a
 * prebuilt options table whose order fixes the branch indices. The DTO is built only after the
 * closing brace. Writing emits the six keys in a fixed order and hands each value to the same
 * adapters.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class CoverDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CoverDto>() {
  /**
   * Index order here must match the when branches in fromJson; for example "streamings" is index 2
   * and lands in stations.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("template", "modules",
      "streamings", "broadcasts", "contentmodels", "header")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "template")

  private val modulesDtoAdapter: JsonAdapter<ModulesDto?> =
      moshi.adapter(ModulesDto::class.java, emptySet(), "modules")

  /**
   * A List of CoverStationDto needs a parameterized type so Moshi can pick the element adapter.
   */
  private val stationsAdapter: JsonAdapter<List<CoverStationDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CoverStationDto::class.java),
      emptySet(), "stations")

  private val broadcastsDtoAdapter: JsonAdapter<BroadcastsDto?> =
      moshi.adapter(BroadcastsDto::class.java, emptySet(), "broadcasts")

  private val contentModelsDtoAdapter: JsonAdapter<ContentModelsDto?> =
      moshi.adapter(ContentModelsDto::class.java, emptySet(), "contentModels")

  private val headerDtoAdapter: JsonAdapter<HeaderDto?> =
      moshi.adapter(HeaderDto::class.java, emptySet(), "header")

  /**
   * Capacity 30 is the exact length: 21 for the prefix, 8 for CoverDto and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("CoverDto").append(')') }

  override fun fromJson(reader: JsonReader): CoverDto {
    var template: String? = null
    var modules: ModulesDto? = null
    var stations: List<CoverStationDto>? = null
    var broadcasts: BroadcastsDto? = null
    var contentModels: ContentModelsDto? = null
    var header: HeaderDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key seen twice overwrites the earlier value; a key never seen leaves its variable null.
      when (reader.selectName(options)) {
        0 ->
          template = stringAdapter.fromJson(reader)
        1 ->
          modules = modulesDtoAdapter.fromJson(reader)
        2 ->
          stations = stationsAdapter.fromJson(reader)
        3 ->
          broadcasts = broadcastsDtoAdapter.fromJson(reader)
        4 ->
          contentModels = contentModelsDtoAdapter.fromJson(reader)
        5 ->
          header = headerDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its whole value, nested or not, must be consumed so the reader stays
          // on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CoverDto(
        template = template,
        modules = modules,
        stations = stations,
        broadcasts = broadcasts,
        contentModels = contentModels,
        header = header
    )
  }

  override fun toJson(writer: JsonWriter, value_: CoverDto?) {
    // Only the DTO itself must be non-null; its null fields are passed on to the field adapters.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null; whether null pairs appear in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("template")
    stringAdapter.toJson(writer, value_.template)
    writer.name("modules")
    modulesDtoAdapter.toJson(writer, value_.modules)
    writer.name("streamings")
    stationsAdapter.toJson(writer, value_.stations)
    writer.name("broadcasts")
    broadcastsDtoAdapter.toJson(writer, value_.broadcasts)
    writer.name("contentmodels")
    contentModelsDtoAdapter.toJson(writer, value_.contentModels)
    writer.name("header")
    headerDtoAdapter.toJson(writer, value_.header)
    writer.endObject()
  }
}
