/*
 * Holds a titled listing of items whose template defaults to SectionType2.Unknown.
 */
package app.module

import app.section.SectionType2

data class ListingVo(
    val title: String = "",
    val template: SectionType2 = SectionType2.Unknown,
    val items: List<ListingItemVo> = emptyList(),
)
