/*
 * Reads and writes EpisodeDetailDto by hand with Moshi's streaming reader and writer. The
 * constructor asks Moshi for one delegate adapter per value type, and several fields share the
 * same delegate. fromJson gathers each known key into a local variable, skips unknown keys, and
 * then builds the DTO at the end. toJson writes the same thirteen keys in a fixed order and needs
 * a non-null value.
 */
package es.raltalix.project.android.data.remote.detail.dto

import es.raltalix.project.android.data.remote.cover.dto.AuthorDto
import es.raltalix.project.android.data.remote.cover.dto.ContentModelsDto
import es.raltalix.project.android.data.remote.cover.dto.PublishedDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Builds its delegate adapters once, in the constructor, so every decode reuses them and never
 * looks them up again.
 */
class EpisodeDetailDtoJsonAdapter(moshi: Moshi) : JsonAdapter<EpisodeDetailDto>() {
    /**
     * The position of each name in this list is the index that selectName returns, so the when
     * branches in fromJson must keep the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "template", "slug", "categoryId", "categoryTitle", "title", "publishedAt", "firstPublishedAt", "mainImageId", "playAsVideo", "authors", "modules", "contentmodels")

    /**
     * One Long delegate is shared by id, categoryId and mainImageId. The boxed javaObjectType lets
     * it hold null.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "template")

    private val publishedDtoAdapter: JsonAdapter<PublishedDto?> = moshi.adapter(PublishedDto::class.java, emptySet(), "publishedAt")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "playAsVideo")

    private val authorsAdapter: JsonAdapter<List<AuthorDto>?> = moshi.adapter(Types.newParameterizedType(List::class.java, AuthorDto::class.java), emptySet(), "authors")

    private val moduleDtoAdapter: JsonAdapter<EpisodeDetailModuleDto?> = moshi.adapter(EpisodeDetailModuleDto::class.java, emptySet(), "modules")

    /**
     * The third argument only labels the field in Moshi's lookup errors. The JSON key itself comes
     * from options and writer.name, which both use "contentmodels".
     */
    private val contentModelsAdapter: JsonAdapter<ContentModelsDto?> = moshi.adapter(ContentModelsDto::class.java, emptySet(), "contentModels")

    override fun fromJson(reader: JsonReader): EpisodeDetailDto? {
        var id: Long? = null
        var template: String? = null
        var slug: String? = null
        var categoryId: Long? = null
        var categoryTitle: String? = null
        var title: String? = null
        var publishedAt: PublishedDto? = null
        var firstPublishedAt: PublishedDto? = null
        var mainImageId: Long? = null
        var playAsVideo: Boolean? = null
        var authors: List<AuthorDto>? = null
        var modules: EpisodeDetailModuleDto? = null
        var contentModels: ContentModelsDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For a key "slug", selectName returns 2, so the value goes through stringAdapter into
            // slug. If a key appears twice, the later value replaces the earlier one.
            when (reader.selectName(this.options)) {
                0 -> id = this.longAdapter.fromJson(reader)

                1 -> template = this.stringAdapter.fromJson(reader)

                2 -> slug = this.stringAdapter.fromJson(reader)

                3 -> categoryId = this.longAdapter.fromJson(reader)

                4 -> categoryTitle = this.stringAdapter.fromJson(reader)

                5 -> title = this.stringAdapter.fromJson(reader)

                6 -> publishedAt = this.publishedDtoAdapter.fromJson(reader)

                7 -> firstPublishedAt = this.publishedDtoAdapter.fromJson(reader)

                8 -> mainImageId = this.longAdapter.fromJson(reader)

                9 -> playAsVideo = this.booleanAdapter.fromJson(reader)

                10 -> authors = this.authorsAdapter.fromJson(reader)

                11 -> modules = this.moduleDtoAdapter.fromJson(reader)

                12 -> contentModels = this.contentModelsAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader lined up on the next
                    // key, so new server fields do not break decoding.
                    reader.skipValue()
                }
            }
        }
        // endObject checks that the reader has reached the object's closing brace.
        reader.endObject()
        // Any of the thirteen keys that never appeared keeps its initial null. An empty object {}
        // therefore yields a DTO with all fields null.
        return EpisodeDetailDto(
            id = id,
            template = template,
            slug = slug,
            categoryId = categoryId,
            categoryTitle = categoryTitle,
            title = title,
            publishedAt = publishedAt,
            firstPublishedAt = firstPublishedAt,
            mainImageId = mainImageId,
            playAsVideo = playAsVideo,
            authors = authors,
            modules = modules,
            contentModels = contentModels,
        )
    }

    override fun toJson(writer: JsonWriter, value: EpisodeDetailDto?) {
        // A null value is rejected here. Wrapping the adapter with nullSafe() writes JSON null
        // instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every name is written even when its value is null. Whether a null value actually appears
        // in the output is up to the writer's serializeNulls setting.
        writer.name("id")
        this.longAdapter.toJson(writer, value.id)
        writer.name("template")
        this.stringAdapter.toJson(writer, value.template)
        writer.name("slug")
        this.stringAdapter.toJson(writer, value.slug)
        writer.name("categoryId")
        this.longAdapter.toJson(writer, value.categoryId)
        writer.name("categoryTitle")
        this.stringAdapter.toJson(writer, value.categoryTitle)
        writer.name("title")
        this.stringAdapter.toJson(writer, value.title)
        writer.name("publishedAt")
        this.publishedDtoAdapter.toJson(writer, value.publishedAt)
        writer.name("firstPublishedAt")
        this.publishedDtoAdapter.toJson(writer, value.firstPublishedAt)
        writer.name("mainImageId")
        this.longAdapter.toJson(writer, value.mainImageId)
        writer.name("playAsVideo")
        this.booleanAdapter.toJson(writer, value.playAsVideo)
        writer.name("authors")
        this.authorsAdapter.toJson(writer, value.authors)
        writer.name("modules")
        this.moduleDtoAdapter.toJson(writer, value.modules)
        // This lower-case key matches the one fromJson accepts, so written output reads back into
        // contentModels.
        writer.name("contentmodels")
        this.contentModelsAdapter.toJson(writer, value.contentModels)
        writer.endObject()
    }

    /**
     * The capacity of 38 is exactly the length of the appended text: 21 + 16 + 1 characters.
     */
    public override fun toString(): String =
        buildString(38) { append("GeneratedJsonAdapter(EpisodeDetailDto)") }
}
