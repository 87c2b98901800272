/*
 * Reads and writes MainImageBulletinDto, whose only key, __contentModels, is required. fromJson
 * fails instead of building the object when that key is absent or holds null. Any other keys are
 * skipped.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class MainImageBulletinDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MainImageBulletinDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("__contentModels")

  /**
   * Built from the parameterized List type so that Moshi can choose an element adapter for
   * FeaturedContentModelsDto.
   */
  private val listAdapter: JsonAdapter<List<FeaturedContentModelsDto>> =
    moshi.adapter(Types.newParameterizedType(List::class.java,
        FeaturedContentModelsDto::class.java), emptySet(), "contentModelsDto")

  override fun fromJson(reader: JsonReader): MainImageBulletinDto {
    var contentModelsDto: List<FeaturedContentModelsDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          contentModelsDto = this.listAdapter.fromJson(reader)
          // A key that is present but null, such as {"__contentModels":null}, fails here with an
          // error naming both the property and the JSON key.
          if (contentModelsDto == null) {
            throw Util.unexpectedNull("contentModelsDto", "__contentModels", reader)
          }
        }
      }
    }
    reader.endObject()

    // If the list is still null here, the key never appeared, as in {}, and the failure is
    // reported as a missing property.
    return MainImageBulletinDto(
        contentModelsDto ?: throw Util.missingProperty("contentModelsDto", "__contentModels", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MainImageBulletinDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("__contentModels")
    this.listAdapter.toJson(writer, value.contentModelsDto)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(MainImageBulletinDto)"
}
