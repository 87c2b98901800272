/*
 * Reads and writes FeaturedManualDto for Moshi through one list adapter built in the constructor.
 * fromJson keeps only the article_module_featured_podcasts key, skips every other key and its
 * value, and wraps the result in the DTO. toJson writes that single key back.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class FeaturedManualDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeaturedManualDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("article_module_featured_podcasts")

  /**
   * The element type is given through a parameterized List type, so each array item is read by
   * Moshi's adapter for FeaturedMediaDto.
   */
  private val listOfFeaturedMediaDtoAdapter: JsonAdapter<List<FeaturedMediaDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FeaturedMediaDto::class.java),
      emptySet(), "articleModuleFeaturedPodcasts")

  /**
   * Capacity 39: 21 for the prefix, 17 for FeaturedManualDto and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("FeaturedManualDto").append(')') }

  override fun fromJson(reader: JsonReader): FeaturedManualDto {
    var articleModuleFeaturedPodcasts: List<FeaturedMediaDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // With one option, index 0 is the only match; an absent key leaves the list null.
      when (reader.selectName(options)) {
        0 ->
          articleModuleFeaturedPodcasts = listOfFeaturedMediaDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FeaturedManualDto(
        articleModuleFeaturedPodcasts = articleModuleFeaturedPodcasts
    )
  }

  override fun toJson(writer: JsonWriter, value_: FeaturedManualDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("article_module_featured_podcasts")
    listOfFeaturedMediaDtoAdapter.toJson(writer, value_.articleModuleFeaturedPodcasts)
    writer.endObject()
  }
}
