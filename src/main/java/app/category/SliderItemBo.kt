/*
 * Wraps the featured media of one slider item, empty by default.
 */
package app.category

data class SliderItemBo(val featuredMedia: List<FeaturedMediaBo> = emptyList())
