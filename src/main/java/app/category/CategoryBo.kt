/*
 * Immutable category record; each field defaults to zero or an empty string.
 */
package app.category

data class CategoryBo(
    val id: Long = 0L,
    val slug: String = "",
    val title: String = "",
    val presentador: String = "",
    val horario: String = "",
    val image: String = ""
)
