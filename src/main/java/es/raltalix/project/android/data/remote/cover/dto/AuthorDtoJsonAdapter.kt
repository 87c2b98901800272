/*
 * Converts between JSON objects and AuthorDto: fromJson matches each key against the options
 * table, stores its value in a local variable, and builds the DTO after the object closes, so
 * absent keys stay null and a repeated key keeps its last value. toJson writes all five keys in a
 * fixed order. Both directions share two field adapters that are resolved from Moshi once, at
 * construction.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AuthorDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AuthorDto>() {
    /**
     * The index order here must match the when branches in fromJson; for example, "avatar" sits at
     * index 3 and fills avatar.
     */
    val options: JsonReader.Options = JsonReader.Options.of("id", "slug", "signature", "avatar", "signatureImage")
    val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "slug")

    override fun fromJson(reader: JsonReader): AuthorDto {
        reader.beginObject()
        var id: Long? = null
        var slug: String? = null
        var signature: String? = null
        var avatar: String? = null
        var signatureImage: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader)
                1 -> slug = stringAdapter.fromJson(reader)
                2 -> signature = stringAdapter.fromJson(reader)
                3 -> avatar = stringAdapter.fromJson(reader)
                4 -> signatureImage = stringAdapter.fromJson(reader)
                -1 -> {
                    // A -1 result leaves the unknown name unconsumed, so both it and its value are
                    // skipped before the next key is read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AuthorDto(id, slug, signature, avatar, signatureImage)
    }

    override fun toJson(writer: JsonWriter, value_: AuthorDto?) {
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("slug")
        stringAdapter.toJson(writer, value.slug)
        writer.name("signature")
        stringAdapter.toJson(writer, value.signature)
        writer.name("avatar")
        stringAdapter.toJson(writer, value.avatar)
        writer.name("signatureImage")
        stringAdapter.toJson(writer, value.signatureImage)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AuthorDto)"
}
