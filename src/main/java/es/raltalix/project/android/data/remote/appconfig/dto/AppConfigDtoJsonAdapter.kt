/*
 * Converts between JSON objects and AppConfigDto with Moshi, matching 33 known keys and skipping
 * any others. fromJson walks the object once and sends each known key through the options table to
 * a delegate adapter for its type. For keys 2 through 32 it also clears a bit in mask0 or mask1.
 * If every one of those keys was seen, it calls the primary constructor directly. Otherwise it
 * calls, by reflection, the constructor that takes the two masks, so unset parameters get their
 * defaults; that constructor is cached in constructorRef. toJson writes every property back under
 * the same keys in the same order.
 */
package es.raltalix.project.android.data.remote.appconfig.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Builds one delegate adapter per value type once, from the Moshi instance passed in, and reuses
 * them for every read and write.
 */
internal class AppConfigDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AppConfigDto>() {

    /**
     * A key's position here is the value selectName returns and, from 2 up, the bit it clears:
     * index i maps to bit i of mask0 for i below 32, and index 32 maps to bit 0 of mask1.
     * Inserting or reordering a key shifts every later branch and bit, so a new key has to be
     * appended and matched by its own branch, mask bit and constructor argument.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name", "id",
        "domain", "domainfiles",
        "didomiid", "didomiapikey",
        "comscorename", "comscorec2", "comscoresecret",
        "idaplicationandroid", "idaplicationios",
        "adsstreaming", "androidadsstreaming", "iosadsstreaming",
        "androidadsintersticial", "androidadsbannersticky", "androidadsmegabanner", "androidadsroba1", "androidadsroba2",
        "iosadsintersticial", "iosadsbannersticky", "iosadsmegabanner", "iosadsroba1", "iosadsroba2",
        "referandroid", "referios", "referandroidauto", "refercarplay",
        "dynamicCovers", "cast", "competitions", "trece_streaming", "keepListening",
    )

    /**
     * Every String property shares this adapter on both read and write; the field name passed is
     * only the first one it serves.
     */
    private val nameAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")
    private val dynamicCoversAdapter =
        moshi.adapter<List<DynamicCoverDto>?>(
            Types.newParameterizedType(List::class.java, DynamicCoverDto::class.java),
            emptySet(), "dynamicCovers",
        )
    /**
     * Serves the JSON key "cast", which maps to the castOptions property on both read and write.
     */
    private val castOptionsAdapter =
        moshi.adapter<List<CastOptionDto>?>(
            Types.newParameterizedType(List::class.java, CastOptionDto::class.java),
            emptySet(), "castOptions",
        )
    private val competitionsAdapter =
        moshi.adapter<List<CompetitionDto>?>(
            Types.newParameterizedType(List::class.java, CompetitionDto::class.java),
            emptySet(), "competitions",
        )
    private val keepListeningAdapter: JsonAdapter<KeepListeningDto> =
        moshi.adapter(KeepListeningDto::class.java, emptySet(), "keepListening")

    /**
     * Reflective lookup of the defaults constructor, done at most once per successful store; if
     * two threads race, each looks it up and stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<AppConfigDto>? = null

    override fun fromJson(reader: JsonReader): AppConfigDto {
        // Moshi's beginObject throws if the next token is not the start of an object, so a
        // top-level array or primitive fails here.
        reader.beginObject()
        // Every local starts as null, so a key that never appears stays null unless the reflective
        // path replaces it with a default.
        var appName: String? = null
        var appId: String? = null
        var domain: String? = null
        var domainFiles: String? = null
        var didomiId: String? = null
        var didomiApiKey: String? = null
        var comscoreName: String? = null
        var comscoreC2: String? = null
        var comscoreSecret: String? = null
        var idAplicationAndroid: String? = null
        var idAplicationIos: String? = null
        var adsStreaming: String? = null
        var androidAdsStreaming: String? = null
        var iosAdsStreaming: String? = null
        var androidAdsInterstitial: String? = null
        var androidAdsBannerSticky: String? = null
        var androidAdsMegaBanner: String? = null
        var androidAdsRoba1: String? = null
        var androidAdsRoba2: String? = null
        var iosAdsInterstitial: String? = null
        var iosAdsBannerSticky: String? = null
        var iosAdsMegaBanner: String? = null
        var iosAdsRoba1: String? = null
        var iosAdsRoba2: String? = null
        var referAndroid: String? = null
        var referIos: String? = null
        var referAndroidAuto: String? = null
        var referCarPlay: String? = null
        var dynamicCovers: List<DynamicCoverDto>? = null
        var castOptions: List<CastOptionDto>? = null
        var competitions: List<CompetitionDto>? = null
        var treceStreaming: String? = null
        var keepListening: KeepListeningDto? = null

        // A set bit means "use the default" for that constructor parameter, so both masks start
        // with all bits set; an empty object leaves both at -1.
        var mask0 = -1
        var mask1 = -1
        while (reader.hasNext()) {
            // For an unknown key, selectName returns -1 without consuming the name, which is why
            // that branch calls skipName before skipValue.
            when (reader.selectName(options)) {
                // The "name" and "id" keys clear no bit, so bits 0 and 1 of mask0 stay set on
                // every path.
                0 -> appName = nameAdapter.fromJson(reader)
                1 -> appId = nameAdapter.fromJson(reader)
                // -5 is the inverse of 1 shl 2, so -1 and -5 gives -5, with only bit 2 cleared;
                // each later branch clears bit i the same way. A duplicate key overwrites the
                // value and clears the same bit again. A JSON null still clears the bit, so the
                // constructor receives null rather than the default.
                2 -> { domain = nameAdapter.fromJson(reader); mask0 = mask0 and -5 }
                3 -> { domainFiles = nameAdapter.fromJson(reader); mask0 = mask0 and -9 }
                4 -> { didomiId = nameAdapter.fromJson(reader); mask0 = mask0 and -17 }
                5 -> { didomiApiKey = nameAdapter.fromJson(reader); mask0 = mask0 and -33 }
                6 -> { comscoreName = nameAdapter.fromJson(reader); mask0 = mask0 and -65 }
                7 -> { comscoreC2 = nameAdapter.fromJson(reader); mask0 = mask0 and -129 }
                8 -> { comscoreSecret = nameAdapter.fromJson(reader); mask0 = mask0 and -257 }
                9 -> { idAplicationAndroid = nameAdapter.fromJson(reader); mask0 = mask0 and -513 }
                10 -> { idAplicationIos = nameAdapter.fromJson(reader); mask0 = mask0 and -1025 }
                11 -> { adsStreaming = nameAdapter.fromJson(reader); mask0 = mask0 and -2049 }
                12 -> { androidAdsStreaming = nameAdapter.fromJson(reader); mask0 = mask0 and -4097 }
                13 -> { iosAdsStreaming = nameAdapter.fromJson(reader); mask0 = mask0 and -8193 }
                14 -> { androidAdsInterstitial = nameAdapter.fromJson(reader); mask0 = mask0 and -16385 }
                15 -> { androidAdsBannerSticky = nameAdapter.fromJson(reader); mask0 = mask0 and -32769 }
                16 -> { androidAdsMegaBanner = nameAdapter.fromJson(reader); mask0 = mask0 and -65537 }
                17 -> { androidAdsRoba1 = nameAdapter.fromJson(reader); mask0 = mask0 and -131073 }
                18 -> { androidAdsRoba2 = nameAdapter.fromJson(reader); mask0 = mask0 and -262145 }
                19 -> { iosAdsInterstitial = nameAdapter.fromJson(reader); mask0 = mask0 and -524289 }
                20 -> { iosAdsBannerSticky = nameAdapter.fromJson(reader); mask0 = mask0 and -1048577 }
                21 -> { iosAdsMegaBanner = nameAdapter.fromJson(reader); mask0 = mask0 and -2097153 }
                22 -> { iosAdsRoba1 = nameAdapter.fromJson(reader); mask0 = mask0 and -4194305 }
                23 -> { iosAdsRoba2 = nameAdapter.fromJson(reader); mask0 = mask0 and -8388609 }
                24 -> { referAndroid = nameAdapter.fromJson(reader); mask0 = mask0 and -16777217 }
                25 -> { referIos = nameAdapter.fromJson(reader); mask0 = mask0 and -33554433 }
                26 -> { referAndroidAuto = nameAdapter.fromJson(reader); mask0 = mask0 and -67108865 }
                27 -> { referCarPlay = nameAdapter.fromJson(reader); mask0 = mask0 and -134217729 }
                28 -> { dynamicCovers = dynamicCoversAdapter.fromJson(reader); mask0 = mask0 and -268435457 }
                29 -> { castOptions = castOptionsAdapter.fromJson(reader); mask0 = mask0 and -536870913 }
                30 -> { competitions = competitionsAdapter.fromJson(reader); mask0 = mask0 and -1073741825 }
                // Int.MAX_VALUE is the inverse of 1 shl 31, so this clears the sign bit for index
                // 31.
                31 -> { treceStreaming = nameAdapter.fromJson(reader); mask0 = mask0 and Int.MAX_VALUE }
                // Index 32 does not fit in the 32 bits of mask0, so keepListening uses bit 0 of
                // mask1; -2 clears just that bit.
                32 -> { keepListening = keepListeningAdapter.fromJson(reader); mask1 = mask1 and -2 }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        // Moshi's endObject throws if the reader is not at the end of the current object.
        reader.endObject()

        // mask0 equal to 3 means only bits 0 and 1 are left, so keys 2 to 31 were all seen; mask1
        // equal to -2 means keepListening was seen. For example, with every key except "cast",
        // mask0 is 3 or (1 shl 29), which is 536870915, so the reflective path is taken.
        return if (mask0 == 3 && mask1 == -2) {
            AppConfigDto(
                appName, appId, domain, domainFiles,
                didomiId, didomiApiKey,
                comscoreName, comscoreC2, comscoreSecret,
                idAplicationAndroid, idAplicationIos,
                adsStreaming, androidAdsStreaming, iosAdsStreaming,
                androidAdsInterstitial, androidAdsBannerSticky, androidAdsMegaBanner, androidAdsRoba1, androidAdsRoba2,
                iosAdsInterstitial, iosAdsBannerSticky, iosAdsMegaBanner, iosAdsRoba1, iosAdsRoba2,
                referAndroid, referIos, referAndroidAuto, referCarPlay,
                dynamicCovers, castOptions, competitions, treceStreaming, keepListening,
            )
        } else {
            var ctor = constructorRef
            if (ctor == null) {
                // The parameter list mirrors the 33 values in constructor order, followed by the
                // two Int masks and DefaultConstructorMarker. If it stops matching AppConfigDto's
                // constructor, getDeclaredConstructor throws NoSuchMethodException.
                ctor = AppConfigDto::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    List::class.java, List::class.java, List::class.java,
                    String::class.java, KeepListeningDto::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java,
                ).also { constructorRef = it }
            }
            // The two masks and a null marker go last; Kotlin's defaults constructor uses the
            // default for each parameter whose bit is still set and takes the passed value for the
            // rest.
            ctor.newInstance(
                appName, appId, domain, domainFiles,
                didomiId, didomiApiKey,
                comscoreName, comscoreC2, comscoreSecret,
                idAplicationAndroid, idAplicationIos,
                adsStreaming, androidAdsStreaming, iosAdsStreaming,
                androidAdsInterstitial, androidAdsBannerSticky, androidAdsMegaBanner, androidAdsRoba1, androidAdsRoba2,
                iosAdsInterstitial, iosAdsBannerSticky, iosAdsMegaBanner, iosAdsRoba1, iosAdsRoba2,
                referAndroid, referIos, referAndroidAuto, referCarPlay,
                dynamicCovers, castOptions, competitions, treceStreaming, keepListening,
                mask0, mask1, null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AppConfigDto?) {
        // A null value throws here, so callers that may write null must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes follow the order of the options table. With Moshi's default writer settings, a
        // property whose value is null is left out rather than written as null.
        writer.beginObject()
        writer.name("name"); nameAdapter.toJson(writer, value_.name)
        writer.name("id"); nameAdapter.toJson(writer, value_.id)
        writer.name("domain"); nameAdapter.toJson(writer, value_.domain)
        writer.name("domainfiles"); nameAdapter.toJson(writer, value_.domainFiles)
        writer.name("didomiid"); nameAdapter.toJson(writer, value_.didomiId)
        writer.name("didomiapikey"); nameAdapter.toJson(writer, value_.didomiApiKey)
        writer.name("comscorename"); nameAdapter.toJson(writer, value_.comscoreName)
        writer.name("comscorec2"); nameAdapter.toJson(writer, value_.comscoreC2)
        writer.name("comscoresecret"); nameAdapter.toJson(writer, value_.comscoreSecret)
        writer.name("idaplicationandroid"); nameAdapter.toJson(writer, value_.idAplicationAndroid)
        writer.name("idaplicationios"); nameAdapter.toJson(writer, value_.idAplicationIos)
        writer.name("adsstreaming"); nameAdapter.toJson(writer, value_.adsStreaming)
        writer.name("androidadsstreaming"); nameAdapter.toJson(writer, value_.androidAdsStreaming)
        writer.name("iosadsstreaming"); nameAdapter.toJson(writer, value_.iosAdsStreaming)
        writer.name("androidadsintersticial"); nameAdapter.toJson(writer, value_.androidAdsInterstitial)
        writer.name("androidadsbannersticky"); nameAdapter.toJson(writer, value_.androidAdsBannerSticky)
        writer.name("androidadsmegabanner"); nameAdapter.toJson(writer, value_.androidAdsMegaBanner)
        writer.name("androidadsroba1"); nameAdapter.toJson(writer, value_.androidAdsRoba1)
        writer.name("androidadsroba2"); nameAdapter.toJson(writer, value_.androidAdsRoba2)
        writer.name("iosadsintersticial"); nameAdapter.toJson(writer, value_.iosAdsInterstitial)
        writer.name("iosadsbannersticky"); nameAdapter.toJson(writer, value_.iosAdsBannerSticky)
        writer.name("iosadsmegabanner"); nameAdapter.toJson(writer, value_.iosAdsMegaBanner)
        writer.name("iosadsroba1"); nameAdapter.toJson(writer, value_.iosAdsRoba1)
        writer.name("iosadsroba2"); nameAdapter.toJson(writer, value_.iosAdsRoba2)
        writer.name("referandroid"); nameAdapter.toJson(writer, value_.referAndroid)
        writer.name("referios"); nameAdapter.toJson(writer, value_.referIos)
        writer.name("referandroidauto"); nameAdapter.toJson(writer, value_.referAndroidAuto)
        writer.name("refercarplay"); nameAdapter.toJson(writer, value_.referCarPlay)
        writer.name("dynamicCovers"); dynamicCoversAdapter.toJson(writer, value_.dynamicCovers)
        // The castOptions property goes out under "cast", the same key fromJson reads it from.
        writer.name("cast"); castOptionsAdapter.toJson(writer, value_.castOptions)
        writer.name("competitions"); competitionsAdapter.toJson(writer, value_.competitions)
        writer.name("trece_streaming"); nameAdapter.toJson(writer, value_.treceStreaming)
        writer.name("keepListening"); keepListeningAdapter.toJson(writer, value_.keepListening)
        writer.endObject()
    }

    /**
     * Names the adapter and its target type, for debugging output.
     */
    override fun toString(): String = "GeneratedJsonAdapter(AppConfigDto)"
}
