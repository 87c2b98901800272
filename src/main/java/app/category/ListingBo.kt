/*
 * Titled listing of ListingItemBo entries; withItems swaps the list while keeping title and
 * template.
 */
package app.category

data class ListingBo(
    val title: String = "",
    val template: String = "",
    val items: List<ListingItemBo> = emptyList()
) {
    fun withItems(items: List<ListingItemBo>): ListingBo =
        copy(items = items)
}
