/*
 * Describes the remote app configuration payload that Moshi reads into one immutable value. It
 * holds the app's name and id, content domains, third-party SDK settings, per-platform application
 * ids, Android and iOS ad unit values, referral values, streaming ad values, lists of covers, cast
 * options and competitions, and an optional keep-listening block. Every property is nullable. Only
 * name and id have no default; the others fall back to an empty string, an empty list, or null for
 * keepListening.
 */
package es.raltalix.project.android.data.remote.appconfig.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppConfigDto(
    @Json(name = "name") val name: String?,
    @Json(name = "id") val id: String?,

    @Json(name = "domain") val domain: String? = "",
    @Json(name = "domainfiles") val domainFiles: String? = "",

    @Json(name = "didomiid") val didomiId: String? = "",
    @Json(name = "didomiapikey") val didomiApiKey: String? = "",

    @Json(name = "comscorename") val comscoreName: String? = "",
    @Json(name = "comscorec2") val comscoreC2: String? = "",
    @Json(name = "comscoresecret") val comscoreSecret: String? = "",

    @Json(name = "idaplicationandroid") val idAplicationAndroid: String? = "",
    @Json(name = "idaplicationios") val idAplicationIos: String? = "",

    @Json(name = "adsstreaming") val adsStreaming: String? = "",
    @Json(name = "androidadsstreaming") val androidAdsStreaming: String? = "",
    @Json(name = "iosadsstreaming") val iosAdsStreaming: String? = "",

    @Json(name = "androidadsintersticial") val androidAdsInterstitial: String? = "",
    @Json(name = "androidadsbannersticky") val androidAdsBannerSticky: String? = "",
    @Json(name = "androidadsmegabanner") val androidAdsMegaBanner: String? = "",
    @Json(name = "androidadsroba1") val androidAdsRoba1: String? = "",
    @Json(name = "androidadsroba2") val androidAdsRoba2: String? = "",

    @Json(name = "iosadsintersticial") val iosAdsInterstitial: String? = "",
    @Json(name = "iosadsbannersticky") val iosAdsBannerSticky: String? = "",
    @Json(name = "iosadsmegabanner") val iosAdsMegaBanner: String? = "",
    @Json(name = "iosadsroba1") val iosAdsRoba1: String? = "",
    @Json(name = "iosadsroba2") val iosAdsRoba2: String? = "",

    @Json(name = "referandroid") val referAndroid: String? = "",
    @Json(name = "referios") val referIos: String? = "",
    @Json(name = "referandroidauto") val referAndroidAuto: String? = "",
    @Json(name = "refercarplay") val referCarPlay: String? = "",

    @Json(name = "dynamicCovers") val dynamicCovers: List<DynamicCoverDto>? = emptyList(),

    @Json(name = "cast") val castOptions: List<CastOptionDto>? = emptyList(),

    @Json(name = "competitions") val competitions: List<CompetitionDto>? = emptyList(),

    @Json(name = "trece_streaming") val treceStreaming: String? = "",

    @Json(name = "keepListening") val keepListening: KeepListeningDto? = null
)
