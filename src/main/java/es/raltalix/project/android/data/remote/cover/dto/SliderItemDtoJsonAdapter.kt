/*
 * Converts SliderItemDto to and from JSON with one List<FeaturedMediaDto> adapter shared by all
 * three fields. fromJson consumes the whole object and assigns each list by the index that
 * selectName gives. It skips the name and value of anything else, then builds the DTO, leaving
 * absent lists null. toJson does the reverse, writing the three names in declaration order.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SliderItemDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SliderItemDto>() {
  /**
   * The position of each name fixes the when branch it reaches: programs is 0, podcasts 1 and
   * vertical videos 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("article_module_programs",
      "article_module_podcasts", "article_module_vertical_videos")

  /**
   * This shared adapter also reads and writes the podcasts and vertical videos lists.
   */
  private val featuredMediaListAdapter: JsonAdapter<List<FeaturedMediaDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FeaturedMediaDto::class.java),
      emptySet(), "articleModulePrograms")

  override fun fromJson(reader: JsonReader): SliderItemDto? {
    var articleModulePrograms: List<FeaturedMediaDto>? = null
    var articleModulePodcasts: List<FeaturedMediaDto>? = null
    var articleModuleVerticalVideos: List<FeaturedMediaDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> articleModulePrograms = featuredMediaListAdapter.fromJson(reader)
        1 -> articleModulePodcasts = featuredMediaListAdapter.fromJson(reader)
        2 -> articleModuleVerticalVideos = featuredMediaListAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SliderItemDto(
        articleModulePrograms = articleModulePrograms,
        articleModulePodcasts = articleModulePodcasts,
        articleModuleVerticalVideos = articleModuleVerticalVideos
    )
  }

  override fun toJson(writer: JsonWriter, value: SliderItemDto?) {
    // A null DTO throws here, so callers writing nullable values wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("article_module_programs")
    featuredMediaListAdapter.toJson(writer, value.articleModulePrograms)
    writer.name("article_module_podcasts")
    featuredMediaListAdapter.toJson(writer, value.articleModulePodcasts)
    writer.name("article_module_vertical_videos")
    featuredMediaListAdapter.toJson(writer, value.articleModuleVerticalVideos)
    writer.endObject()
  }

  /**
   * 35 = 21 prefix characters + 13 for SliderItemDto + 1 closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("SliderItemDto").append(')')
    }
}
