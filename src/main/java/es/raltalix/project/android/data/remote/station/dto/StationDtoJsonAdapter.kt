/*
 * Converts between a JSON object and StationDto. fromJson reads slug, title and image through one
 * String adapter, passes the nested track object to the TrackDto adapter that Moshi resolves, and
 * then builds the DTO. toJson writes the four keys back in that fixed order.
 */
package es.raltalix.project.android.data.remote.station.dto


import es.raltalix.project.android.data.remote.track.TrackDto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StationDtoJsonAdapter(moshi: Moshi) : JsonAdapter<StationDto>() {

    /**
     * selectName returns a key's index here, so slug is 0 and track is 3; the when branches below
     * depend on this order.
     */
    val options: JsonReader.Options = JsonReader.Options.of("slug", "title", "image", "track")

    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "slug")
    val trackAdapter: JsonAdapter<TrackDto?> = moshi.adapter(TrackDto::class.java, emptySet(), "track")

    override fun fromJson(reader: JsonReader): StationDto {
        reader.beginObject()
        var slug: String? = null
        var title: String? = null
        var image: String? = null
        var track: TrackDto? = null
        while (reader.hasNext()) {
            // For {"track":{"track":"x","type":"y"},"slug":"s"} the track branch runs first and
            // slug is set next, leaving title and image null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> slug = stringAdapter.fromJson(reader)
                1 -> title = stringAdapter.fromJson(reader)
                2 -> image = stringAdapter.fromJson(reader)
                3 -> track = trackAdapter.fromJson(reader)
                else -> Unit
            }
        }
        reader.endObject()
        return StationDto(
            slug = slug,
            title = title,
            image = image,
            track = track
        )
    }

    override fun toJson(writer: JsonWriter, value_: StationDto?) {
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("slug")
        stringAdapter.toJson(writer, value_.slug)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        // A null track is also handed to the TrackDto adapter rather than being left out here.
        writer.name("track")
        trackAdapter.toJson(writer, value_.track)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(32).append("GeneratedJsonAdapter(StationDto)").toString()
    }
}
