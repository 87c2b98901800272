/*
 * Reads and writes VideoData as a JSON object with title, track and slug keys, all three strings
 * going through one shared adapter. VideoData has no defaults, so fromJson needs no mask. It keeps
 * each value in a nullable local and, after the object closes, throws if any is still missing.
 * Unknown keys are skipped, and a JSON null for a known key throws at once.
 */
package es.raltalix.project.android.navigation.argument

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VideoDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VideoData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("title", "track", "slug")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): VideoData {
        // Null here means the key has not been read yet; a duplicate key simply overwrites the
        // earlier value.
        var title: String? = null
        var track: String? = null
        var slug: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> track =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("track", "track", reader)
                2 -> slug =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug", reader)
            }
        }
        reader.endObject()
        return VideoData(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            track = track ?: throw Util.missingProperty("track", "track", reader),
            slug = slug ?: throw Util.missingProperty("slug", "slug", reader)
        )
    }

    /**
     * Writes the keys in the fixed order title, track, slug; a null VideoData throws, so nullable
     * use needs the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, data: VideoData?) {
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, data.title)
        writer.name("track")
        stringAdapter.toJson(writer, data.track)
        writer.name("slug")
        stringAdapter.toJson(writer, data.slug)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VideoData)"
}
