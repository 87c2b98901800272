/*
 * Reads and writes RenneVanTrackDto as a JSON object with the keys type, track and canDownload.
 * fromJson collects the value of each recognised key into a local and builds the DTO at the end,
 * so absent keys stay null. toJson writes all three keys in a fixed order through the same String
 * and Boolean adapters.
 */
package es.raltalix.project.android.data.remote.recommended.dto


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RenneVanTrackDtoJsonAdapter(moshi: Moshi) : JsonAdapter<RenneVanTrackDto>() {

    /**
     * Indexes 0 to 2 here must match the when branches in fromJson.
     */
    val options: JsonReader.Options = JsonReader.Options.of("type", "track", "canDownload")

    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")
    val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "canDownload")

    override fun fromJson(reader: JsonReader): RenneVanTrackDto {
        reader.beginObject()
        var type: String? = null
        var track: String? = null
        var canDownload: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key such as "size" gives -1, and both its name and its whole
                    // value, even a nested object, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> type = stringAdapter.fromJson(reader)
                1 -> track = stringAdapter.fromJson(reader)
                2 -> canDownload = booleanAdapter.fromJson(reader)
                else -> Unit
            }
        }
        reader.endObject()
        return RenneVanTrackDto(
            type = type,
            track = track,
            canDownload = canDownload
        )
    }

    override fun toJson(writer: JsonWriter, value_: RenneVanTrackDto?) {
        // Only a non-null DTO can be written, and a null reference fails here before any output is
        // produced.
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("track")
        stringAdapter.toJson(writer, value_.track)
        writer.name("canDownload")
        booleanAdapter.toJson(writer, value_.canDownload)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(46).append("GeneratedJsonAdapter(RenneVanTrackDto)").toString()
    }
}
