/*
 * Reads and writes FeaturedMediaDto as a JSON object with the keys title, subtitle, presenter,
 * schedule and __contentModels. fromJson keeps each matched value in a local until endObject and
 * then builds the DTO, while toJson writes all five keys in that same order. Every property is
 * nullable, so a missing key and a JSON null both leave the property null, and no key is required.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FeaturedMediaDtoJsonAdapter(moshi: Moshi) : JsonAdapter<FeaturedMediaDto>() {

    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson must follow the same order or values land in the wrong property.
     */
    val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "presenter", "schedule", "__contentModels")
    /**
     * One List<TextDto> adapter serves all four text fields; the trailing "title" only names the
     * property the lookup is reported under.
     */
    val textListAdapter: JsonAdapter<List<TextDto>?> = moshi.adapter(Types.newParameterizedType(List::class.java, TextDto::class.java), emptySet(), "title")
    val contentModelsAdapter: JsonAdapter<List<FeaturedContentModelsDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FeaturedContentModelsDto::class.java), emptySet(), "contentModels")

    override fun toJson(writer: JsonWriter, value_: FeaturedMediaDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        textListAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        textListAdapter.toJson(writer, value_.subtitle)
        writer.name("presenter")
        textListAdapter.toJson(writer, value_.presenter)
        writer.name("schedule")
        textListAdapter.toJson(writer, value_.schedule)
        writer.name("__contentModels")
        contentModelsAdapter.toJson(writer, value_.contentModels)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): FeaturedMediaDto {
        reader.beginObject()
        var title: List<TextDto>? = null
        var subtitle: List<TextDto>? = null
        var presenter: List<TextDto>? = null
        var schedule: List<TextDto>? = null
        var contentModels: List<FeaturedContentModelsDto>? = null
        while (reader.hasNext()) {
            // A key not in options gives -1, and both its name and its value are skipped. A key
            // that appears twice overwrites the earlier value, so the last one wins.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> title = textListAdapter.fromJson(reader)
                1 -> subtitle = textListAdapter.fromJson(reader)
                2 -> presenter = textListAdapter.fromJson(reader)
                3 -> schedule = textListAdapter.fromJson(reader)
                4 -> contentModels = contentModelsAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return FeaturedMediaDto(
            title = title,
            subtitle = subtitle,
            presenter = presenter,
            schedule = schedule,
            contentModels = contentModels,
        )
    }

    /**
     * Returns a fixed label naming the DTO type, never any field values.
     */
    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(FeaturedMediaDto)") }
}
