/*
 * Holds content blocks grouped by kind, with every list empty by default so a missing kind reads
 * as no items; html reuses the TitleBo shape.
 */
package app.category

data class ModulesBo(
    val title: List<TitleBo> = emptyList(),
    val subtitle: List<SubtitleBo> = emptyList(),
    val pretitle: List<PretitleBo> = emptyList(),
    val rankingsColumn: List<RankingColumBo> = emptyList(),
    val listing: List<ListingBo> = emptyList(),
    val featuredMedia: List<FeaturedMediaBo> = emptyList(),
    val sliderItems: List<SliderItemBo> = emptyList(),
    val html: List<TitleBo> = emptyList()
)
