/*
 * Reads and writes VerticalVideoCompositeDto as a JSON object with one list-valued key, passing
 * list elements to whatever SliderItemDto adapter Moshi supplies. fromJson walks the object's
 * names, fills the list only on a match and skips every other key, then builds the DTO. toJson
 * writes the one name followed by the list.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class VerticalVideoCompositeDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<VerticalVideoCompositeDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("carousel_vertical_videos_item")

  /**
   * Types.newParameterizedType rebuilds the List<SliderItemDto> type that a plain class literal
   * would erase, so Moshi returns a list adapter with the right element type.
   */
  private val nullableListOfSliderItemDtoAdapter:
      JsonAdapter<List<SliderItemDto>?> = moshi.adapter<List<SliderItemDto>?>(Types.newParameterizedType(List::class.java,
      SliderItemDto::class.java), emptySet(), "carouselVerticalVideoItem")

  /**
   * Capacity 47 is the exact result length: 21 characters of prefix, 25 of class name and one
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("VerticalVideoCompositeDto").append(')') }

  public override fun fromJson(reader: JsonReader): VerticalVideoCompositeDto {
    var carouselVerticalVideoItem: List<SliderItemDto>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> carouselVerticalVideoItem = nullableListOfSliderItemDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VerticalVideoCompositeDto(
        carouselVerticalVideoItem = carouselVerticalVideoItem,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: VerticalVideoCompositeDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carousel_vertical_videos_item")
    nullableListOfSliderItemDtoAdapter.toJson(writer, value_.carouselVerticalVideoItem)
    writer.endObject()
  }
}
