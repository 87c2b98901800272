/*
 * Streams EpisodeDetailModuleDto to and from JSON using two delegate adapters built once by Moshi.
 * fromJson collects the three known keys into local variables, skips the rest, and then builds the
 * DTO. toJson writes the same three keys in a fixed order and rejects a null value.
 */
package es.raltalix.project.android.data.remote.detail.dto

import es.raltalix.project.android.data.remote.cover.dto.MainImageBulletinDto
import es.raltalix.project.android.data.remote.cover.dto.TextDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class EpisodeDetailModuleDtoJsonAdapter(moshi: Moshi) : JsonAdapter<EpisodeDetailModuleDto>() {
    /**
     * The index order here is the contract for the when branches below: "title" is 0, "posttitle"
     * is 1 and "main_image_bulletin" is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "posttitle", "main_image_bulletin")

    /**
     * Both title and postTitle are List<TextDto>, so this one delegate decodes and encodes both.
     */
    private val textListAdapter: JsonAdapter<List<TextDto>?> = moshi.adapter(Types.newParameterizedType(List::class.java, TextDto::class.java), emptySet(), "title")

    private val mainImageBulletinListAdapter: JsonAdapter<List<MainImageBulletinDto>?> = moshi.adapter(Types.newParameterizedType(List::class.java, MainImageBulletinDto::class.java), emptySet(), "mainImageBulletin")

    override fun fromJson(reader: JsonReader): EpisodeDetailModuleDto? {
        var title: List<TextDto>? = null
        var postTitle: List<TextDto>? = null
        var mainImageBulletin: List<MainImageBulletinDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key returns -1 and is skipped. A repeated key overwrites the earlier
            // list.
            when (reader.selectName(this.options)) {
                0 -> title = this.textListAdapter.fromJson(reader)

                1 -> postTitle = this.textListAdapter.fromJson(reader)

                2 -> mainImageBulletin = this.mainImageBulletinListAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key that was missing leaves its list null, not empty.
        return EpisodeDetailModuleDto(
            title = title,
            postTitle = postTitle,
            mainImageBulletin = mainImageBulletin,
        )
    }

    /**
     * Writes all three keys even when a list is null. The writer's serializeNulls setting decides
     * whether those null values are kept.
     */
    override fun toJson(writer: JsonWriter, value: EpisodeDetailModuleDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        this.textListAdapter.toJson(writer, value.title)
        writer.name("posttitle")
        this.textListAdapter.toJson(writer, value.postTitle)
        writer.name("main_image_bulletin")
        this.mainImageBulletinListAdapter.toJson(writer, value.mainImageBulletin)
        writer.endObject()
    }

    /**
     * The capacity of 44 equals the length of the appended text: 21 + 22 + 1 characters.
     */
    public override fun toString(): String =
        buildString(44) { append("GeneratedJsonAdapter(EpisodeDetailModuleDto)") }
}
