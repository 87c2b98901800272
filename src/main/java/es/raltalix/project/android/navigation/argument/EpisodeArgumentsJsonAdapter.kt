/*
 * Reads and writes EpisodeArguments as a JSON object with the keys id and comeFromDeeplink. While
 * reading, a bit mask records which keys appeared. When both keys appear, the constructor is
 * called directly; otherwise the Kotlin defaults constructor is called through reflection, so
 * missing keys take their declared defaults. An explicit JSON null for either key throws, because
 * both properties are non-null primitives.
 */
package es.raltalix.project.android.navigation.argument

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class EpisodeArgumentsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EpisodeArguments>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "comeFromDeeplink")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "comeFromDeeplink")

  @Volatile
  private var constructorRef: Constructor<EpisodeArguments>? = null

  override fun fromJson(reader: JsonReader): EpisodeArguments {
    var id: Long = 0L
    var comeFromDeeplink: Boolean = false
    // Starts with all bits set; clearing bit 0 marks id as read, and clearing bit 1 marks
    // comeFromDeeplink as read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val _v = longAdapter.fromJson(reader)
          if (_v == null) {
            throw Util.unexpectedNull("id", "id", reader)
          } else {
            id = _v
          }
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          val _v = booleanAdapter.fromJson(reader)
          if (_v == null) {
            throw Util.unexpectedNull("comeFromDeeplink", "comeFromDeeplink", reader)
          } else {
            comeFromDeeplink = _v
          }
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing both bits gives -1 & ~1 & ~2 = -4, which means every key was present. If only id
    // appeared, mask0 is -2, and the still-set bit 1 tells the defaults constructor to use false.
    if (mask0 == -4) {
      return EpisodeArguments(
          id = id,
          comeFromDeeplink = comeFromDeeplink)
    } else {
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val localConstructor: Constructor<EpisodeArguments> = constructorRef ?:
          EpisodeArguments::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      return localConstructor.newInstance(
          id,
          comeFromDeeplink,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value: EpisodeArguments?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("comeFromDeeplink")
    booleanAdapter.toJson(writer, value.comeFromDeeplink)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("EpisodeArguments").append(')') }
}
