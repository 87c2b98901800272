/*
 * Reads and writes CastOptionDto as a JSON object with three string keys, skipping any other key.
 * fromJson records in mask which keys were present. With all three present it calls the
 * constructor directly; otherwise it calls the cached defaults constructor, so absent keys get
 * their declared defaults.
 */
package es.raltalix.project.android.data.remote.appconfig.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

internal class CastOptionDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CastOptionDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "url", "alternative_url_m3u", "alternative_url_mp3",
    )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "url")

    @Volatile
    private var constructorRef: Constructor<CastOptionDto>? = null

    override fun fromJson(reader: JsonReader): CastOptionDto {
        reader.beginObject()

        var url: String? = null
        var alternativeM3uUrl: String? = null
        var alternativeMp3Url: String? = null
        // Bit i set means parameter i takes its default; each key found clears its bit, and an
        // empty object leaves -1.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    url = stringAdapter.fromJson(reader)
                    mask = mask and -2
                }
                1 -> {
                    alternativeM3uUrl = stringAdapter.fromJson(reader)
                    mask = mask and -3
                }
                2 -> {
                    alternativeMp3Url = stringAdapter.fromJson(reader)
                    mask = mask and -5
                }
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so the name is skipped
                    // before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // -1 and -2 and -3 and -5 leaves -8, so all three keys were present. With only "url" the
        // mask is -2, and both alternative URLs take their defaults.
        return if (mask == -8) {
            CastOptionDto(url, alternativeM3uUrl, alternativeMp3Url)
        } else {
            // The looked-up constructor is cached for later calls; if two threads race, each looks
            // it up and stores an equivalent one.
            val ctor = constructorRef ?: CastOptionDto::class.java
                .getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java,
                ).also { constructorRef = it }
            ctor.newInstance(url, alternativeM3uUrl, alternativeMp3Url, mask, null)
        }
    }

    /**
     * A null value throws instead of writing JSON null; properties are written in the same key
     * order that fromJson matches.
     */
    override fun toJson(writer: JsonWriter, value_: CastOptionDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("alternative_url_m3u")
        stringAdapter.toJson(writer, value_.alternativeM3uUrl)
        writer.name("alternative_url_mp3")
        stringAdapter.toJson(writer, value_.alternativeMp3Url)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CastOptionDto)"
}
