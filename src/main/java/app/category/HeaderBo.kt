/*
 * Section header record with no defaults, so every field must be supplied; CoverBo holds it as
 * optional.
 */
package app.category

data class HeaderBo(
    val id: Long,
    val title: String,
    val sectionType: String,
    val slug: String,
    val description: String,
    val mainImage: String,
    val entradilla: String,
    val presentador: String,
    val horario: String
)
