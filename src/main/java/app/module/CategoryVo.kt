/*
 * Holds a category's fields, each with a default, so a no-argument construction works.
 */
package app.module

data class CategoryVo(
    val id: Long = 0,
    val slug: String ="",
    val title: String = "",
    val presentador: String = "",
    val horario: String = "",
    val image: String = "",
)
