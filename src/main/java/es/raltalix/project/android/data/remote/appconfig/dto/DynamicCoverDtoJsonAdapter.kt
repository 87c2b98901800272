/*
 * Converts DynamicCoverDto to and from a JSON object with "categoryId" and "coverId" members, both
 * handled by one nullable Long adapter. While reading, a bitmask records which members appeared.
 * When both appeared, the two-argument constructor runs directly. Otherwise the Kotlin
 * default-argument constructor is found by reflection, cached, and passed the mask, so missing
 * properties take the class's declared defaults. Writing always emits both names.
 */
package es.raltalix.project.android.data.remote.appconfig.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class DynamicCoverDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DynamicCoverDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("categoryId", "coverId")

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "categoryId")

    @Volatile
    private var constructorCache: Constructor<DynamicCoverDto>? = null

    override fun toString(): String =
        buildString(37) { append("GeneratedJsonAdapter(DynamicCoverDto)") }

    override fun fromJson(reader: JsonReader): DynamicCoverDto {
        reader.beginObject()
        var categoryId: Long? = null
        var coverId: Long? = null
        // Each cleared bit marks a property read from JSON; set bits fall back to the defaults.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    categoryId = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    coverId = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
            }
        }
        reader.endObject()
        // Both bits cleared gives 0xFFFFFFFC. If only categoryId was present, the mask is
        // 0xFFFFFFFE and the else branch runs.
        return if (mask0 == 0xFFFFFFFC.toInt()) {
            DynamicCoverDto(categoryId, coverId)
        } else {
            val localConstructor: Constructor<DynamicCoverDto> = this@DynamicCoverDtoJsonAdapter.constructorCache ?: {
                DynamicCoverDto::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                    Long::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
                    this@DynamicCoverDtoJsonAdapter.constructorCache = this
                }
            }()
            // Bits still set in the mask tell the constructor which parameters to replace with
            // defaults; the trailing null fills the marker parameter.
            localConstructor.newInstance(categoryId, coverId, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, `value`: DynamicCoverDto?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categoryId")
        longAdapter.toJson(writer, `value`.categoryId)
        writer.name("coverId")
        longAdapter.toJson(writer, `value`.coverId)
        writer.endObject()
    }
}
