/*
 * Converts TreceProgramDto to and from JSON by hand, passing each field's value to a nested Moshi
 * adapter that is built once in the constructor. Reading walks the object key by key, matches each
 * name against a fixed option table, stores the result in a local variable, and then builds the
 * DTO by position from those locals. Writing emits every key in one fixed order. The option
 * indices, the when branches and the constructor argument order must stay aligned.
 */
package es.raltalix.project.android.data.remote.programming.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import es.raltalix.project.android.data.remote.cover.dto.CategoryDto
import es.raltalix.project.android.data.remote.track.TrackDto

class TreceProgramDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TreceProgramDto>() {
    /**
     * The position of each name is the index that selectName returns, and fromJson's when branches
     * rely on it; for example "head" is 7, so inserting a name earlier shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "from",
        "to",
        "title",
        "lead",
        "horario",
        "platform",
        "image",
        "head",
        "track",
        "priority",
        "se",
        "categoryId",
        "category",
        "directo"
    )

    /**
     * javaObjectType asks Moshi for the boxed Integer adapter rather than the primitive one, so
     * the field can carry null; the last argument is only the field name used in error messages.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "from")
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")
    private val trackAdapter: JsonAdapter<TrackDto?> =
        moshi.adapter(TrackDto::class.java, emptySet(), "track")
    /**
     * One Boolean adapter serves both priority and directo.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "priority")
    private val subProgramsAdapter: JsonAdapter<List<TreceSubProgramDto>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, TreceSubProgramDto::class.java),
            emptySet(),
            "se"
        )
    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "categoryId")
    private val categoryAdapter: JsonAdapter<CategoryDto?> =
        moshi.adapter(CategoryDto::class.java, emptySet(), "categoryDto")

    override fun toJson(writer: JsonWriter, value_: TreceProgramDto?) {
        if (value_ == null) {
            // A null top-level value is rejected here, so callers that may pass null need the
            // nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("from")
        intAdapter.toJson(writer, value_.from)
        writer.name("to")
        intAdapter.toJson(writer, value_.to)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("lead")
        stringAdapter.toJson(writer, value_.lead)
        writer.name("horario")
        stringAdapter.toJson(writer, value_.horario)
        writer.name("platform")
        stringAdapter.toJson(writer, value_.platform)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("head")
        stringAdapter.toJson(writer, value_.head)
        writer.name("track")
        trackAdapter.toJson(writer, value_.track)
        writer.name("priority")
        booleanAdapter.toJson(writer, value_.priority)
        writer.name("se")
        subProgramsAdapter.toJson(writer, value_.se)
        writer.name("categoryId")
        longAdapter.toJson(writer, value_.categoryId)
        writer.name("category")
        categoryAdapter.toJson(writer, value_.categoryDto)
        writer.name("directo")
        booleanAdapter.toJson(writer, value_.directo)
        writer.endObject()
    }

    /**
     * Every field starts null and stays null when its key is absent, so missing keys never raise
     * an error; if a key appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): TreceProgramDto {
        var from: Int? = null
        var to: Int? = null
        var title: String? = null
        var description: String? = null
        var schedule: String? = null
        var platform: String? = null
        var image: String? = null
        var head: String? = null
        var track: TrackDto? = null
        var priority: Boolean? = null
        var subPrograms: List<TreceSubProgramDto>? = null
        var categoryId: Long? = null
        var category: CategoryDto? = null
        var live: Boolean? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> from = intAdapter.fromJson(reader)
                1 -> to = intAdapter.fromJson(reader)
                2 -> title = stringAdapter.fromJson(reader)
                3 -> description = stringAdapter.fromJson(reader)
                4 -> schedule = stringAdapter.fromJson(reader)
                5 -> platform = stringAdapter.fromJson(reader)
                6 -> image = stringAdapter.fromJson(reader)
                7 -> head = stringAdapter.fromJson(reader)
                8 -> track = trackAdapter.fromJson(reader)
                9 -> priority = booleanAdapter.fromJson(reader)
                10 -> subPrograms = subProgramsAdapter.fromJson(reader)
                11 -> categoryId = longAdapter.fromJson(reader)
                12 -> category = categoryAdapter.fromJson(reader)
                13 -> live = booleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Arguments follow the constructor order, with description, schedule and live filling
        // lead, horario and directo.
        return TreceProgramDto(
            from,
            to,
            title,
            description,
            schedule,
            platform,
            image,
            head,
            track,
            priority,
            subPrograms,
            categoryId,
            category,
            live
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(TreceProgramDto)"
}
