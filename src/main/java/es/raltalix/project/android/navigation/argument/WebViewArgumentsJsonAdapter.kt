/*
 * Converts between a JSON object and WebViewArguments, using one string adapter for both title and
 * apiUrl and skipping unknown keys. fromJson notes the keys it sees in a bit mask. With both keys
 * present it calls the constructor directly. Otherwise it calls the Kotlin default-argument
 * constructor, cached after the first lookup, so absent keys become the class's empty-string
 * defaults.
 */
package es.raltalix.project.android.navigation.argument

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WebViewArgumentsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WebViewArguments>() {

    private val options: JsonReader.Options = JsonReader.Options.of("title", "apiUrl")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    @Volatile
    private var constructorRef: Constructor<WebViewArguments>? = null

    override fun fromJson(reader: JsonReader): WebViewArguments {
        var title: String? = null
        var apiUrl: String? = null

        // Each property read clears its bit; -4 means both were present in the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws rather than taking the empty default.
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    mask = mask and (0b1).inv()
                }
                1 -> {
                    apiUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiUrl", "apiUrl", reader)
                    mask = mask and (0b10).inv()
                }
            }
        }

        reader.endObject()
        // For JSON with only a title, mask is -1 with bit 0 cleared, which is -2. The reflective
        // path then passes apiUrl as null with bit 1 set, and apiUrl becomes an empty string.
        return if (mask == -4) {
            WebViewArguments(
                title = title as String,
                apiUrl = apiUrl as String,
            )
        } else {
            val constructor = this.constructorRef ?: WebViewArguments::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            // Arguments follow the lookup order: the two properties, the mask, then null for the
            // marker parameter.
            constructor.newInstance(
                title,
                apiUrl,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, arguments: WebViewArguments?) {
        if (arguments == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, arguments.title)
        writer.name("apiUrl")
        stringAdapter.toJson(writer, arguments.apiUrl)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(WebViewArguments)"
    }
}
