/*
 * Wraps a single FeaturedMediaVo; omitting it builds a default FeaturedMediaVo().
 */
package app.module

data class SliderItemVo(
    val featuredMedia: FeaturedMediaVo = FeaturedMediaVo()
) {
}
