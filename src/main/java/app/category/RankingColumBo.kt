/*
 * Wraps one ranking column's listing entries, empty when none are given.
 */
package app.category

data class RankingColumBo(val rankingListing: List<ListingBo> = emptyList())
