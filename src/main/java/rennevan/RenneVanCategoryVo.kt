/*
 * Category data for an item, with every field defaulting to zero or empty.
 */
package rennevan

data class RenneVanCategoryVo(
    val id: Long = 0L,
    val horario: String = "",
    val presenter: String = "",
    val title: String = "",
    val parentTitle: String = "",
)
