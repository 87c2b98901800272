/*
 * Reads and writes HeaderDto as a flat JSON object with nine scalar keys. fromJson matches keys
 * against options, stores each value in a local and builds the DTO after endObject, and toJson
 * writes the same nine keys in the same order. Because every property is nullable, an empty object
 * {} gives a HeaderDto with all fields null, and no key is ever rejected as missing.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HeaderDtoJsonAdapter(moshi: Moshi) : JsonAdapter<HeaderDto>() {

    val options: JsonReader.Options = JsonReader.Options.of(
        "id", "title", "sectionType", "slug", "description",
        "mainimage", "entradilla", "presentador", "horario",
    )
    /**
     * javaObjectType asks for a boxed Long, so a JSON null id comes back as null instead of
     * failing the way a primitive long would.
     */
    val idAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")
    /**
     * One String adapter is reused for all eight string keys.
     */
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun toJson(writer: JsonWriter, value_: HeaderDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("sectionType")
        stringAdapter.toJson(writer, value_.sectionType)
        writer.name("slug")
        stringAdapter.toJson(writer, value_.slug)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("mainimage")
        // mainImage is written back under the lowercase key mainimage, which is the same key
        // fromJson reads, so the two directions match.
        stringAdapter.toJson(writer, value_.mainImage)
        writer.name("entradilla")
        stringAdapter.toJson(writer, value_.entradilla)
        writer.name("presentador")
        stringAdapter.toJson(writer, value_.presentador)
        writer.name("horario")
        stringAdapter.toJson(writer, value_.horario)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): HeaderDto {
        reader.beginObject()
        var id: Long? = null
        var title: String? = null
        var sectionType: String? = null
        var slug: String? = null
        var description: String? = null
        var mainImage: String? = null
        var entradilla: String? = null
        // The locals presenter and schedule hold the presentador and horario keys and feed those
        // properties in the constructor call below.
        var presenter: String? = null
        var schedule: String? = null
        while (reader.hasNext()) {
            // An unknown key gives -1 and is skipped together with its value. A key given twice
            // keeps its last value.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> id = idAdapter.fromJson(reader)
                1 -> title = stringAdapter.fromJson(reader)
                2 -> sectionType = stringAdapter.fromJson(reader)
                3 -> slug = stringAdapter.fromJson(reader)
                4 -> description = stringAdapter.fromJson(reader)
                5 -> mainImage = stringAdapter.fromJson(reader)
                6 -> entradilla = stringAdapter.fromJson(reader)
                7 -> presenter = stringAdapter.fromJson(reader)
                8 -> schedule = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return HeaderDto(
            id = id,
            title = title,
            sectionType = sectionType,
            slug = slug,
            description = description,
            mainImage = mainImage,
            entradilla = entradilla,
            presentador = presenter,
            horario = schedule,
        )
    }

    override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(HeaderDto)") }
}
