/*
 * Bundles one listing with lists of featured media, rankings, slider items and HTML items, each
 * empty by default.
 */
package app.module

data class ModulesVo(
    val title: String = "",
    val listing: ListingVo = ListingVo(),
    val featuredMedia: List<FeaturedMediaVo> = emptyList(),
    val rankings: List<RankingColumnVo> = emptyList(),
    val sliderItems: List<SliderItemVo> = emptyList(),
    val htmlItems: List<HtmlVo> = emptyList(),
    val moduleType: String = ""
)
