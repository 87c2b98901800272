/*
 * Converts SliderCompositeDto to and from JSON. Both keys, slider_podcasts_item and
 * slider_programs_item, hold lists of SliderItemDto, so one list adapter from Moshi serves both
 * fields in either direction. Unknown keys are skipped on read, and both keys are written in the
 * same order on write.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SliderCompositeDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SliderCompositeDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("slider_podcasts_item",
      "slider_programs_item")

  /**
   * This adapter is named after sliderPodcastsItem but also serves sliderProgramsItem, since both
   * fields have the type List<SliderItemDto>.
   */
  private val sliderItemListAdapter: JsonAdapter<List<SliderItemDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SliderItemDto::class.java),
      emptySet(), "sliderPodcastsItem")

  override fun fromJson(reader: JsonReader): SliderCompositeDto? {
    var sliderPodcastsItem: List<SliderItemDto>? = null
    var sliderProgramsItem: List<SliderItemDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Options indices are 0 for slider_podcasts_item, 1 for slider_programs_item and -1 for any
      // other name.
      when (reader.selectName(options)) {
        0 -> sliderPodcastsItem = sliderItemListAdapter.fromJson(reader)
        1 -> sliderProgramsItem = sliderItemListAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SliderCompositeDto(
        sliderPodcastsItem = sliderPodcastsItem,
        sliderProgramsItem = sliderProgramsItem
    )
  }

  override fun toJson(writer: JsonWriter, value: SliderCompositeDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("slider_podcasts_item")
    sliderItemListAdapter.toJson(writer, value.sliderPodcastsItem)
    writer.name("slider_programs_item")
    sliderItemListAdapter.toJson(writer, value.sliderProgramsItem)
    writer.endObject()
  }

  /**
   * 40 = 21 prefix characters + 18 for SliderCompositeDto + 1 closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SliderCompositeDto").append(')')
    }
}
