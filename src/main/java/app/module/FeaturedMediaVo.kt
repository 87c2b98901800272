/*
 * Holds featured media text fields plus its FeaturedContentModelsVo references, empty by default.
 */
package app.module

data class FeaturedMediaVo(
    val title: String = "",
    val subtitle: String = "",
    val presenter: String = "",
    val schedule: String = "",
    val contentModels: List<FeaturedContentModelsVo> = emptyList()
)
