/*
 * Reference to a content model by id plus a type string; defaults are zero and empty.
 */
package app.category

data class FeaturedContentModelsBo(
    val id: Long = 0L,
    val type: String = ""
)
