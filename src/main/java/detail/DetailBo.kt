/*
 * Internal data holder for one detail item; every field is required and none has a default.
 */
package detail

internal data class DetailBo(
    val id: Long,
    val title: String,
    val sectionType: String,
    val slug: String,
    val description: String,
    val imageUrl: String,
    val rrssImageUrl: String,
    val entradilla: String,
    val presentador: String,
    val horario: String,
)
