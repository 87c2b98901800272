/*
 * Holds a header's nine fields; none have defaults, so every one must be supplied when it is
 * built.
 */
package app.module

data class HeaderVo(
    val id: Long,
    val title: String,
    val sectionType: String,
    val slug: String,
    val description: String,
    val mainImage: String,
    val entradilla: String,
    val presentador: String,
    val horario: String,
)
