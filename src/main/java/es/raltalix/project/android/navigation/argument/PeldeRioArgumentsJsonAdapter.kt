/*
 * Converts between a JSON object and PeldeRioArguments, handing the int and the list of VideoData
 * to adapters taken from the Moshi instance. While reading, fromJson records in a bit mask which
 * keys it saw. With both keys present it calls the normal constructor. Otherwise it reflectively
 * calls the Kotlin default-argument constructor and passes the mask, so the absent properties take
 * their declared defaults. That constructor is looked up once and kept in a volatile field for
 * later reads.
 */
package es.raltalix.project.android.navigation.argument

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes PeldeRioArguments. Keys are "initialPosition" and "data"; other keys are
 * skipped on read.
 */
class PeldeRioArgumentsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PeldeRioArguments>() {

    /**
     * selectName returns the index into this list, 0 for initialPosition and 1 for data, which the
     * branches in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("initialPosition", "data")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "initialPosition")
    private val dataListAdapter: JsonAdapter<List<VideoData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, VideoData::class.java), emptySet(), "data")

    /**
     * Set on the first read that misses a key; two threads racing here at worst both do the lookup
     * and store equal constructors.
     */
    @Volatile
    private var constructorRef: Constructor<PeldeRioArguments>? = null

    override fun fromJson(reader: JsonReader): PeldeRioArguments {
        // Placeholder only: if the key is absent, its mask bit stays set and the default-argument
        // constructor ignores this value.
        var initialPosition: Int = 0
        var data: List<VideoData>? = null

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
                    // An explicit JSON null throws instead of falling back to the default.
                    initialPosition = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("initialPosition", "initialPosition", reader)
                    mask = mask and (0b1).inv()
                }
                1 -> {
                    data = dataListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                    mask = mask and (0b10).inv()
                }
            }
        }

        reader.endObject()
        // With both keys read, -1 loses bits 0 and 1 and becomes -4; if only data came, bit 0
        // stays set, mask is -2 and the reflective path runs.
        return if (mask == -4) {
            PeldeRioArguments(
                initialPosition = initialPosition,
                data = data as List<VideoData>,
            )
        } else {
            val constructor = this.constructorRef ?: PeldeRioArguments::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            constructor.newInstance(
                initialPosition,
                data,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, arguments: PeldeRioArguments?) {
        if (arguments == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("initialPosition")
        intAdapter.toJson(writer, arguments.initialPosition)
        writer.name("data")
        dataListAdapter.toJson(writer, arguments.data)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PeldeRioArguments)"
    }
}
