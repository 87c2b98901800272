/*
 * Converts between a JSON object and TrackDto, using one String adapter for both the track and
 * type keys and ignoring any other key.
 */
package es.raltalix.project.android.data.remote.track


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TrackDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TrackDto>() {

    /**
     * Index 0 is track and index 1 is type, and the branches in fromJson rely on this order.
     */
    val options: JsonReader.Options = JsonReader.Options.of("track", "type")

    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "track")

    override fun fromJson(reader: JsonReader): TrackDto {
        reader.beginObject()
        var track: String? = null
        var type: String? = null
        while (reader.hasNext()) {
            // For {"type":"mp3","track":"t","type":"hls"} the result is track "t" and type "hls",
            // since a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> track = stringAdapter.fromJson(reader)
                1 -> type = stringAdapter.fromJson(reader)
                else -> Unit
            }
        }
        reader.endObject()
        return TrackDto(
            track = track,
            type = type
        )
    }

    override fun toJson(writer: JsonWriter, value_: TrackDto?) {
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        // Keys are written in the order track then type, whatever order they were read in.
        writer.beginObject()
        writer.name("track")
        stringAdapter.toJson(writer, value_.track)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(30).append("GeneratedJsonAdapter(TrackDto)").toString()
    }
}
