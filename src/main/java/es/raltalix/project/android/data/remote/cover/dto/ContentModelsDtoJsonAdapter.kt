/*
 * Converts between JSON objects and ContentModelsDto, where each of the five keys holds an array
 * decoded by its own list adapter. The five adapters are built once in the constructor from
 * parameterized List types, so each element goes through the adapter Moshi holds for that element
 * class. fromJson collects the lists into locals and constructs the DTO after the object closes;
 * toJson writes the keys in a fixed order.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ContentModelsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ContentModelsDto>() {
    /**
     * This order fixes the indices 0 to 4 that the when branches in fromJson switch on; for
     * example, "category" is 3 and is read by categoryListAdapter.
     */
    val options: JsonReader.Options = JsonReader.Options.of("image", "audio", "video", "category", "page")
    val imageListAdapter: JsonAdapter<List<ImageDto>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ImageDto::class.java),
        emptySet(),
        "image",
    )
    val audioListAdapter: JsonAdapter<List<CoverAudioDto>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, CoverAudioDto::class.java),
        emptySet(),
        "audio",
    )
    val videoListAdapter: JsonAdapter<List<CoverVideoDto>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, CoverVideoDto::class.java),
        emptySet(),
        "video",
    )
    /**
     * The "category" key is read as a list of StatusDto, not CategoryDto, so the element type here
     * must match ContentModelsDto.category.
     */
    val categoryListAdapter: JsonAdapter<List<StatusDto>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, StatusDto::class.java),
        emptySet(),
        "category",
    )
    val pageListAdapter: JsonAdapter<List<ListingItemDto>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ListingItemDto::class.java),
        emptySet(),
        "page",
    )

    override fun fromJson(reader: JsonReader): ContentModelsDto {
        reader.beginObject()
        var images: List<ImageDto>? = null
        var audios: List<CoverAudioDto>? = null
        var videos: List<CoverVideoDto>? = null
        var categories: List<StatusDto>? = null
        var pages: List<ListingItemDto>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> images = imageListAdapter.fromJson(reader)
                1 -> audios = audioListAdapter.fromJson(reader)
                2 -> videos = videoListAdapter.fromJson(reader)
                3 -> categories = categoryListAdapter.fromJson(reader)
                4 -> pages = pageListAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are dropped along with their whole value, nested arrays
                    // included, before the loop checks the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any list whose key never appeared is passed as null, while an empty array yields an
        // empty list rather than null.
        return ContentModelsDto(images, audios, videos, categories, pages)
    }

    override fun toJson(writer: JsonWriter, value_: ContentModelsDto?) {
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("image")
        imageListAdapter.toJson(writer, value.image)
        writer.name("audio")
        audioListAdapter.toJson(writer, value.audio)
        writer.name("video")
        videoListAdapter.toJson(writer, value.video)
        writer.name("category")
        categoryListAdapter.toJson(writer, value.category)
        writer.name("page")
        pageListAdapter.toJson(writer, value.page)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ContentModelsDto)"
}
