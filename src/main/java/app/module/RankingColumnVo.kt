/*
 * One ranking column: a list of ListingVo entries, empty by default.
 */
package app.module

data class RankingColumnVo(
    val listing:List<ListingVo> = emptyList()
)
