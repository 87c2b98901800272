/*
 * Holds track type, value and a download flag, with defaults allowing empty construction.
 */
package rennevan

data class RenneVanTrackVo(
    val type: String = "",
    val track: String = "",
    val canDownload: Boolean = false
)
