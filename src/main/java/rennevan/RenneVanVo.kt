/*
 * Describes an item record, where id, category and track have no defaults and must be supplied.
 */
package rennevan

data class RenneVanVo(
    val id: Long,
    val template: String = "",
    val image: String = "",
    val title: String = "",
    val slug: String = "",
    val category: RenneVanCategoryVo,
    val track: RenneVanTrackVo,
    val playAsVideo: Boolean = false,
)
