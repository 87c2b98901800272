/*
 * Maps a JSON object with twelve known keys onto DetailModuleDto and back, delegating nested
 * values to adapters it obtains from the given Moshi when constructed. fromJson starts all twelve
 * fields at null and lets selectName turn each key into an index. It then reads the value with the
 * adapter for that slot and skips unknown keys. toJson writes the same twelve keys in the order
 * listed, each followed by its value.
 */
package es.raltalix.project.android.data.remote.detail.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import es.raltalix.project.android.data.remote.cover.dto.AuthorDto
import es.raltalix.project.android.data.remote.cover.dto.CategoryDto
import es.raltalix.project.android.data.remote.cover.dto.ContentModelsDto
import es.raltalix.project.android.data.remote.cover.dto.PublishedDto

public class DetailModuleDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DetailModuleDto>() {
  /**
   * Index in this list equals the branch number in fromJson, from "id" at 0 to "contentmodels" at
   * 11. Any change here needs the same change there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "slug", "template", "category",
      "readTime", "mainImageId", "playAsVideo", "authors", "publishedAt", "firstPublishedAt",
      "contentmodels")

  /**
   * This single Long adapter is reused for both id and mainImageId. javaObjectType keeps it boxed
   * so nulls stay representable.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "title")

  /**
   * Adapters for CategoryDto, AuthorDto, PublishedDto and ContentModelsDto come from Moshi at
   * construction. Building this adapter fails if Moshi cannot supply one of them.
   */
  private val nullableCategoryDtoAdapter: JsonAdapter<CategoryDto?> =
      moshi.adapter<CategoryDto?>(CategoryDto::class.java, emptySet(), "category")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "readTime")

  /**
   * Int and Boolean also use boxed object types, matching the nullable readTime and playAsVideo
   * properties.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "playAsVideo")

  private val nullableListOfAuthorDtoAdapter: JsonAdapter<List<AuthorDto>?> =
      moshi.adapter<List<AuthorDto>?>(Types.newParameterizedType(List::class.java,
      AuthorDto::class.java), emptySet(), "authors")

  /**
   * Both publishedAt and firstPublishedAt go through this one PublishedDto adapter.
   */
  private val nullablePublishedDtoAdapter: JsonAdapter<PublishedDto?> =
      moshi.adapter<PublishedDto?>(PublishedDto::class.java, emptySet(), "publishedAt")

  private val nullableContentModelsDtoAdapter: JsonAdapter<ContentModelsDto?> =
      moshi.adapter<ContentModelsDto?>(ContentModelsDto::class.java, emptySet(), "contentModels")

  /**
   * 37 is the result's length: the 21-character prefix, 15 characters for DetailModuleDto and the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("DetailModuleDto").append(')') }

  public override fun fromJson(reader: JsonReader): DetailModuleDto {
    var id: Long? = null
    var title: String? = null
    var slug: String? = null
    var template: String? = null
    var category: CategoryDto? = null
    var readTime: Int? = null
    var mainImageId: Long? = null
    var playAsVideo: Boolean? = null
    var authors: List<AuthorDto>? = null
    var publishedAt: PublishedDto? = null
    var firstPublishedAt: PublishedDto? = null
    var contentModels: ContentModelsDto? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableLongAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> slug = nullableStringAdapter.fromJson(reader)
        3 -> template = nullableStringAdapter.fromJson(reader)
        4 -> category = nullableCategoryDtoAdapter.fromJson(reader)
        5 -> readTime = nullableIntAdapter.fromJson(reader)
        6 -> mainImageId = nullableLongAdapter.fromJson(reader)
        7 -> playAsVideo = nullableBooleanAdapter.fromJson(reader)
        8 -> authors = nullableListOfAuthorDtoAdapter.fromJson(reader)
        9 -> publishedAt = nullablePublishedDtoAdapter.fromJson(reader)
        10 -> firstPublishedAt = nullablePublishedDtoAdapter.fromJson(reader)
        11 -> contentModels = nullableContentModelsDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace. The DTO is built only after the whole object has been
    // read, so an exception from any nested adapter leaves no partly built result.
    reader.endObject()
    return DetailModuleDto(
        id = id,
        title = title,
        slug = slug,
        template = template,
        category = category,
        readTime = readTime,
        mainImageId = mainImageId,
        playAsVideo = playAsVideo,
        authors = authors,
        publishedAt = publishedAt,
        firstPublishedAt = firstPublishedAt,
        contentModels = contentModels,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DetailModuleDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value_.slug)
    writer.name("template")
    nullableStringAdapter.toJson(writer, value_.template)
    writer.name("category")
    nullableCategoryDtoAdapter.toJson(writer, value_.category)
    writer.name("readTime")
    nullableIntAdapter.toJson(writer, value_.readTime)
    writer.name("mainImageId")
    nullableLongAdapter.toJson(writer, value_.mainImageId)
    writer.name("playAsVideo")
    nullableBooleanAdapter.toJson(writer, value_.playAsVideo)
    writer.name("authors")
    nullableListOfAuthorDtoAdapter.toJson(writer, value_.authors)
    writer.name("publishedAt")
    nullablePublishedDtoAdapter.toJson(writer, value_.publishedAt)
    writer.name("firstPublishedAt")
    nullablePublishedDtoAdapter.toJson(writer, value_.firstPublishedAt)
    // The key written is the JSON spelling "contentmodels", so output read back by fromJson lands
    // in the same property.
    writer.name("contentmodels")
    nullableContentModelsDtoAdapter.toJson(writer, value_.contentModels)
    writer.endObject()
  }
}
