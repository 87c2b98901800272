/*
 * Every field has a default, so an instance can be built with no arguments.
 */
package detail

import app.category.FeaturedContentModelsBo

data class EpisodeDetailModuleBo (
    val  title : String = "",
    val  postTitle : String = "",
    val featuredContentModels : List<FeaturedContentModelsBo> = emptyList(),
)
