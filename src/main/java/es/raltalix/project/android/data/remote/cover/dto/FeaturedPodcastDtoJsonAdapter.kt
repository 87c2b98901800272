/*
 * Converts FeaturedPodcastDto to and from a JSON object with nine keys. fromJson collects each
 * recognised key into a nullable local, skips unknown keys, and assembles the DTO only after
 * endObject, while toJson writes all nine keys in options order. The three nullable properties
 * accept a missing key or a JSON null. The six text lists can fail in two ways: a key that is
 * present with a null value throws unexpectedNull inside the loop, and a key that never appears
 * throws missingProperty when the DTO is built.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

class FeaturedPodcastDtoJsonAdapter(moshi: Moshi) : JsonAdapter<FeaturedPodcastDto>() {

    /**
     * Index 0 is role and index 8 is episode. The when branches in fromJson depend on this exact
     * order.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "role", "__roles", "__contentModels", "__settings",
        "epigraph", "title", "subtitle", "presenter", "episode",
    )
    val roleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "role")
    val rolesAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "roles")
    val contentModelsAdapter: JsonAdapter<List<FeaturedContentModelsDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FeaturedContentModelsDto::class.java), emptySet(), "contentModels")
    /**
     * All six non-null text fields share this adapter. Its type is non-null, yet fromJson still
     * null-checks each result, because a JSON null comes back as null.
     */
    val textListAdapter: JsonAdapter<List<TextDto>> = moshi.adapter(Types.newParameterizedType(List::class.java, TextDto::class.java), emptySet(), "settings")

    /**
     * Keys go out in options order. A null role, roles or contentModels is passed to its adapter
     * and is not dropped here.
     */
    override fun toJson(writer: JsonWriter, value_: FeaturedPodcastDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("role")
        roleAdapter.toJson(writer, value_.role)
        writer.name("__roles")
        rolesAdapter.toJson(writer, value_.roles)
        writer.name("__contentModels")
        contentModelsAdapter.toJson(writer, value_.contentModels)
        writer.name("__settings")
        textListAdapter.toJson(writer, value_.settings)
        writer.name("epigraph")
        textListAdapter.toJson(writer, value_.epigraph)
        writer.name("title")
        textListAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        textListAdapter.toJson(writer, value_.subtitle)
        writer.name("presenter")
        textListAdapter.toJson(writer, value_.presenter)
        writer.name("episode")
        textListAdapter.toJson(writer, value_.episode)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): FeaturedPodcastDto {
        reader.beginObject()
        var role: String? = null
        var roles: List<String>? = null
        var contentModels: List<FeaturedContentModelsDto>? = null
        var settings: List<TextDto>? = null
        var epigraph: List<TextDto>? = null
        var title: List<TextDto>? = null
        var subtitle: List<TextDto>? = null
        var presenter: List<TextDto>? = null
        var episode: List<TextDto>? = null
        while (reader.hasNext()) {
            // An unknown key is skipped along with its value. A repeated key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> role = roleAdapter.fromJson(reader)
                1 -> roles = rolesAdapter.fromJson(reader)
                2 -> contentModels = contentModelsAdapter.fromJson(reader)
                // Example: {"__settings": null} stops here with an error naming property settings
                // and JSON key __settings, before the rest of the object is read.
                3 -> settings = textListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("settings", "__settings", reader)
                4 -> epigraph = textListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("epigraph", "epigraph", reader)
                5 -> title = textListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                6 -> subtitle = textListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)
                7 -> presenter = textListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("presenter", "presenter", reader)
                8 -> episode = textListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("episode", "episode", reader)
            }
        }
        reader.endObject()
        // The arguments are checked in order, so when both __settings and episode are missing the
        // error names settings. An empty object {} passes the loop and fails here.
        return FeaturedPodcastDto(
            role = role,
            roles = roles,
            contentModels = contentModels,
            settings = settings ?: throw Util.missingProperty("settings", "__settings", reader),
            epigraph = epigraph ?: throw Util.missingProperty("epigraph", "epigraph", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
            presenter = presenter ?: throw Util.missingProperty("presenter", "presenter", reader),
            episode = episode ?: throw Util.missingProperty("episode", "episode", reader),
        )
    }

    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(FeaturedPodcastDto)") }
}
