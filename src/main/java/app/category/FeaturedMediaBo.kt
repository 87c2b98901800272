/*
 * Featured media whose text fields are each a list of TextBo rather than one string, plus linked
 * content model references; all lists default to empty.
 */
package app.category

data class FeaturedMediaBo(
    val title: List<TextBo> = emptyList(),
    val subtitle: List<TextBo> = emptyList(),
    val presenter: List<TextBo> = emptyList(),
    val schedule: List<TextBo> = emptyList(),
    val contentModels: List<FeaturedContentModelsBo> = emptyList()
)
