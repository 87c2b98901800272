/*
 * Reads and writes ListingItemDto as a JSON object with eleven keys, one per property. Each key's
 * value is handed to a per-type adapter that is fetched from Moshi once, at construction. The ids
 * and times share one Long adapter, and the text fields share one String adapter. fromJson fills
 * local variables in whatever order the keys arrive and builds the item only after the object
 * closes. toJson writes every key in a fixed order, using the same lowercase contentmodels key
 * that fromJson reads.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class ListingItemDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ListingItemDto>() {
    /**
     * The selectName result is an index into this list. Index 10 must therefore stay
     * "contentmodels" to match case 10 and the key that toJson writes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "title", "slug", "template", "readTime", "mainImageId",
        "category", "playAsVideo", "authors", "publishedAt", "contentmodels",
    )

    /**
     * Uses the boxed java.lang.Long class rather than primitive long, to match the nullable Long?
     * properties. id, readTime and mainImageId all share this adapter.
     */
    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val categoryAdapter: JsonAdapter<CategoryDto?> =
        moshi.adapter(CategoryDto::class.java, emptySet(), "category")

    /**
     * Uses the boxed Boolean class, like the Long adapter above, to match the nullable
     * playAsVideo.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "playAsVideo")

    /**
     * Moshi needs the full List<AuthorDto> type to choose the adapter that decodes each author.
     */
    private val authorsAdapter: JsonAdapter<List<AuthorDto>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, AuthorDto::class.java),
            emptySet(),
            "authors",
        )

    private val publishedAtAdapter: JsonAdapter<PublishedDto?> =
        moshi.adapter(PublishedDto::class.java, emptySet(), "publishedAt")

    private val contentModelsAdapter: JsonAdapter<ContentModelsDto?> =
        moshi.adapter(ContentModelsDto::class.java, emptySet(), "contentModels")

    override fun fromJson(reader: JsonReader): ListingItemDto {
        // Every local starts as null and stays null if its key never appears, so any property of
        // the result may be null.
        var id: Long? = null
        var title: String? = null
        var slug: String? = null
        var template: String? = null
        var readTime: Long? = null
        var mainImageId: Long? = null
        var category: CategoryDto? = null
        var playAsVideo: Boolean? = null
        var authors: List<AuthorDto>? = null
        var publishedAt: PublishedDto? = null
        var contentModels: ContentModelsDto? = null
        reader.beginObject()
        // For example, {"id":7,"slug":"s","foo":[1]} sets id to 7 and slug to "s", skips foo
        // through case -1 and leaves the other nine properties null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unread, so skipName consumes it and
                    // skipValue drops its whole value, including any nested arrays or objects.
                    reader.skipName()
                    reader.skipValue()
                }
                // If a key appears twice, the later value overwrites the one read earlier.
                0 -> id = longAdapter.fromJson(reader)
                1 -> title = stringAdapter.fromJson(reader)
                2 -> slug = stringAdapter.fromJson(reader)
                3 -> template = stringAdapter.fromJson(reader)
                4 -> readTime = longAdapter.fromJson(reader)
                5 -> mainImageId = longAdapter.fromJson(reader)
                6 -> category = categoryAdapter.fromJson(reader)
                7 -> playAsVideo = booleanAdapter.fromJson(reader)
                8 -> authors = authorsAdapter.fromJson(reader)
                9 -> publishedAt = publishedAtAdapter.fromJson(reader)
                10 -> contentModels = contentModelsAdapter.fromJson(reader)
                else -> Unit
            }
        }
        reader.endObject()

        return ListingItemDto(
            id = id,
            title = title,
            slug = slug,
            template = template,
            readTime = readTime,
            mainImageId = mainImageId,
            category = category,
            playAsVideo = playAsVideo,
            authors = authors,
            publishedAt = publishedAt,
            contentModels = contentModels,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ListingItemDto?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in this fixed order no matter what order they were read in.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("slug")
        stringAdapter.toJson(writer, value.slug)
        writer.name("template")
        stringAdapter.toJson(writer, value.template)
        writer.name("readTime")
        longAdapter.toJson(writer, value.readTime)
        writer.name("mainImageId")
        longAdapter.toJson(writer, value.mainImageId)
        writer.name("category")
        categoryAdapter.toJson(writer, value.category)
        writer.name("playAsVideo")
        booleanAdapter.toJson(writer, value.playAsVideo)
        writer.name("authors")
        authorsAdapter.toJson(writer, value.authors)
        writer.name("publishedAt")
        publishedAtAdapter.toJson(writer, value.publishedAt)
        writer.name("contentmodels")
        contentModelsAdapter.toJson(writer, value.contentModels)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ListingItemDto)"
}
