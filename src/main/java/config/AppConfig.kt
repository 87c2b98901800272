package config

import app.bo.CompetitionBo

/**
 * The app's remote configuration as the app reads it: stream addresses, ad unit ids, consent and
 * measurement keys, the competitions shown, featured programs and free key/value entries.
 */
data class AppConfig(
    val applicationName: String? = null,
    val publisherId: String? = null,
    val didomiApiKey: String? = null,
    val streamUri: String? = null,
    val liveStreamUrl: String? = null,
    val interstitialId: String? = null,
    val megaBannerId: String? = null,
    val roba1Id: String? = null,
    val roba2Id: String? = null,
    val footerId: String? = null,
    val leagueLogos: List<CompetitionBo>? = null,
    val itemCount: Count? = null,
    val featured: List<Featured>? = null,
    val entries: List<Entry>? = null
) {
    data class Count(val value: Int)

    /** A program that opens its own detail page (lorriTiaId) instead of the program page. */
    data class Featured(val programId: Long, val lorriTiaId: Long)

    data class Entry(val key: String, val value: String?)
}
