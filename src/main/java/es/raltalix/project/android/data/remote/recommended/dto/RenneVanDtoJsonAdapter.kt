/*
 * Converts between a JSON object and RenneVanDto. fromJson matches each key against a fixed option
 * table, hands the value to a per-type adapter taken from the Moshi instance and builds the DTO
 * from the collected locals. toJson writes all eight keys back in a fixed order through the same
 * adapters. Nested category and track objects go to the adapters Moshi resolves for those types.
 */
package es.raltalix.project.android.data.remote.recommended.dto


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes RenneVanDto. Every field is nullable, so a missing key leaves it null
 * instead of failing the parse.
 */
internal class RenneVanDtoJsonAdapter(moshi: Moshi) : JsonAdapter<RenneVanDto>() {

    /**
     * selectName returns the position of each name here as its index, so the when branches in
     * fromJson must keep this order; for example "slug" is index 4.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "id", "template", "image", "title", "slug", "category", "track", "playAsVideo"
    )

    val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")
    /**
     * This one String adapter is shared by template, image, title and slug.
     */
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "template")
    val categoryAdapter: JsonAdapter<RenneVanCategoryDto?> =
        moshi.adapter(RenneVanCategoryDto::class.java, emptySet(), "category")
    val trackAdapter: JsonAdapter<RenneVanTrackDto?> =
        moshi.adapter(RenneVanTrackDto::class.java, emptySet(), "track")
    val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "playAsVideo")

    override fun fromJson(reader: JsonReader): RenneVanDto {
        reader.beginObject()
        var id: Long? = null
        var template: String? = null
        var image: String? = null
        var title: String? = null
        var slug: String? = null
        var category: RenneVanCategoryDto? = null
        var track: RenneVanTrackDto? = null
        var playAsVideo: Boolean? = null
        while (reader.hasNext()) {
            // Example: {"title":"A","extra":{},"id":5} gives 3, then -1, then 0, so title is "A",
            // the unknown object is skipped whole and id is 5. A repeated key keeps its last
            // value.
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // must be skipped before the next key is read.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> id = longAdapter.fromJson(reader)
                1 -> template = stringAdapter.fromJson(reader)
                2 -> image = stringAdapter.fromJson(reader)
                3 -> title = stringAdapter.fromJson(reader)
                4 -> slug = stringAdapter.fromJson(reader)
                5 -> category = categoryAdapter.fromJson(reader)
                6 -> track = trackAdapter.fromJson(reader)
                7 -> playAsVideo = booleanAdapter.fromJson(reader)
                else -> Unit
            }
        }
        reader.endObject()
        return RenneVanDto(
            id = id,
            template = template,
            image = image,
            title = title,
            slug = slug,
            category = category,
            track = track,
            playAsVideo = playAsVideo
        )
    }

    override fun toJson(writer: JsonWriter, value_: RenneVanDto?) {
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        // Keys always go out in this order, whatever order they were read in.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("template")
        stringAdapter.toJson(writer, value_.template)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("slug")
        stringAdapter.toJson(writer, value_.slug)
        writer.name("category")
        categoryAdapter.toJson(writer, value_.category)
        writer.name("track")
        trackAdapter.toJson(writer, value_.track)
        writer.name("playAsVideo")
        booleanAdapter.toJson(writer, value_.playAsVideo)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(41).append("GeneratedJsonAdapter(RenneVanDto)").toString()
    }
}
