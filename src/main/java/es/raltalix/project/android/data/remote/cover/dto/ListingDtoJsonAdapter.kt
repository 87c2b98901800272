/*
 * Converts a JSON object with title, template and items keys to and from ListingDto. fromJson
 * accepts the keys in any order and writes them in a fixed order. Both text fields share one
 * String adapter, and the items array goes through a list adapter that Moshi builds from the
 * element type.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class ListingDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ListingDto>() {
    /**
     * The position of each name in this list is the number selectName returns, so reordering these
     * names means renumbering the cases in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "template", "items")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val itemsAdapter: JsonAdapter<List<ListingItemDto>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ListingItemDto::class.java),
            emptySet(),
            "items",
        )

    override fun fromJson(reader: JsonReader): ListingDto {
        var title: String? = null
        var template: String? = null
        var items: List<ListingItemDto>? = null
        reader.beginObject()
        // A key missing from the input leaves its property null, and a repeated key overwrites the
        // earlier value. For example, {"title":"A","x":1,"title":"B"} gives title B, skips x and
        // leaves template and items null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume a name it cannot match, so skipName must read it
                    // before skipValue drops its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = stringAdapter.fromJson(reader)
                1 -> template = stringAdapter.fromJson(reader)
                2 -> items = itemsAdapter.fromJson(reader)
                else -> Unit
            }
        }
        reader.endObject()

        return ListingDto(title, template, items)
    }

    override fun toJson(
        writer: JsonWriter,
        value: ListingDto?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are written in this order, whatever order they were read in.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("template")
        stringAdapter.toJson(writer, value.template)
        writer.name("items")
        itemsAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ListingDto)"
}
