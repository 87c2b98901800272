/*
 * Converts between JSON objects and CategoryDto. fromJson reads keys in any order into local
 * variables, skipping unknown ones, and builds the DTO once the object ends, so missing keys give
 * null fields and a repeated key keeps its last value. toJson emits all six keys in declaration
 * order. One Long adapter and one String adapter, both resolved at construction, handle every
 * field.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CategoryDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryDto>() {
    /**
     * Each name's position is the index selectName returns; "presentador" is 3 and "horario" is 4,
     * matching the branches that fill presenter and schedule.
     */
    val options: JsonReader.Options = JsonReader.Options.of("id", "slug", "title", "presentador", "horario", "image")
    val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "slug")

    override fun fromJson(reader: JsonReader): CategoryDto {
        reader.beginObject()
        var id: Long? = null
        var slug: String? = null
        var title: String? = null
        var presenter: String? = null
        var schedule: String? = null
        var image: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader)
                1 -> slug = stringAdapter.fromJson(reader)
                2 -> title = stringAdapter.fromJson(reader)
                3 -> presenter = stringAdapter.fromJson(reader)
                4 -> schedule = stringAdapter.fromJson(reader)
                5 -> image = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are positional, so presenter and schedule must stay in the fourth and fifth
        // slots to land in presentador and horario.
        return CategoryDto(id, slug, title, presenter, schedule, image)
    }

    override fun toJson(writer: JsonWriter, value_: CategoryDto?) {
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("slug")
        stringAdapter.toJson(writer, value.slug)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("presentador")
        stringAdapter.toJson(writer, value.presentador)
        writer.name("horario")
        stringAdapter.toJson(writer, value.horario)
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CategoryDto)"
}
