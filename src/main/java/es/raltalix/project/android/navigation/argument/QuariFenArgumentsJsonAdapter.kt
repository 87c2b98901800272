/*
 * Reads and writes QuariFenArguments as a JSON object with four string keys, all sharing one
 * non-null String adapter. While reading, a bit mask records which keys were seen. With all four
 * keys present, the constructor is called directly; otherwise the mask goes to the Kotlin defaults
 * constructor through reflection, so absent keys take their defaults. An explicit JSON null for
 * any key throws instead of falling back to a default.
 */
package es.raltalix.project.android.navigation.argument

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class QuariFenArgumentsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<QuariFenArguments>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "apiUrl", "imgUrl",
      "apiId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Cached after the first partial read, so later reads skip the reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<QuariFenArguments>? = null

  override fun fromJson(reader: JsonReader): QuariFenArguments {
    // These locals are nullable only until read; where a mask bit stays set, the value remains
    // null and the defaults constructor replaces it.
    var title: String? = null
    var apiUrl: String? = null
    var imgUrl: String? = null
    var apiId: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val _v = stringAdapter.fromJson(reader)
          if (_v == null) {
            throw Util.unexpectedNull("title", "title", reader)
          } else {
            title = _v
          }
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          val _v = stringAdapter.fromJson(reader)
          if (_v == null) {
            throw Util.unexpectedNull("apiUrl", "apiUrl", reader)
          } else {
            apiUrl = _v
          }
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          val _v = stringAdapter.fromJson(reader)
          if (_v == null) {
            throw Util.unexpectedNull("imgUrl", "imgUrl", reader)
          } else {
            imgUrl = _v
          }
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          val _v = stringAdapter.fromJson(reader)
          if (_v == null) {
            throw Util.unexpectedNull("apiId", "apiId", reader)
          } else {
            apiId = _v
          }
          mask0 = mask0 and 8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bits 0 to 3 cleared equals -16, so this branch needs all four keys. The casts cannot
    // fail here, because each cleared bit came with a non-null value.
    if (mask0 == -16) {
      return QuariFenArguments(
          title = title as String,
          apiUrl = apiUrl as String,
          imgUrl = imgUrl as String,
          apiId = apiId as String)
    } else {
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val localConstructor: Constructor<QuariFenArguments> = constructorRef ?:
          QuariFenArguments::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // Example: JSON with only title and apiId clears bits 0 and 3, leaving mask0 = -10. apiUrl
      // and imgUrl then arrive as null and take their declared defaults.
      return localConstructor.newInstance(
          title,
          apiUrl,
          imgUrl,
          apiId,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value: QuariFenArguments?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("apiUrl")
    stringAdapter.toJson(writer, value.apiUrl)
    writer.name("imgUrl")
    stringAdapter.toJson(writer, value.imgUrl)
    writer.name("apiId")
    stringAdapter.toJson(writer, value.apiId)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("QuariFenArguments").append(')') }
}
