/*
 * Bundles media lists by kind, each empty by default; page entries are ListingItemBo, which nest
 * another ContentModelsBo.
 */
package app.category

data class ContentModelsBo(
    val image: List<ImageBo> = emptyList(),
    val audio: List<CoverAudioBo> = emptyList(),
    val video: List<CoverVideoBo> = emptyList(),
    val category: List<StatusBo> = emptyList(),
    val page: List<ListingItemBo> = emptyList()
)
