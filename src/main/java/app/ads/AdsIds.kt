/*
 * Holds the five ad unit ids used when remote config gives none.
 */
package app.ads

data class AdsIds(
    val interstitialId: String,
    val megaBannerId: String,
    val roba1Id: String,
    val roba2Id: String,
    val footerId: String
)
