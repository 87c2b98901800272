package app.news.model

import app.category.ContentModelsBo
import app.category.ModulesBo

/**
 * Objeto de dominio que representa una noticia.
 */
data class NewsBo(
    val id: Long,
    val webUrl: String,
    val mainImageId: Long,
    val modules: ModulesBo,
    val contentModels: ContentModelsBo
)
