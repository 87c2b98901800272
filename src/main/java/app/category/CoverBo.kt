package app.category

import app.programming.EmisionBo
import app.station.StationBo

/**
 * Only template and modules are required. The other fields default to empty lists, empty content
 * models or a null header.
 */
data class CoverBo(
    val template: String,
    val modules: ModulesBo,
    val stationStreamings: List<StationBo> = emptyList(),
    val contentModels: ContentModelsBo = ContentModelsBo(),
    val emisiones: List<EmisionBo> = emptyList(),
    val header: HeaderBo? = null
) {
    /**
     * Returns a copy of this CoverBo with the modules field replaced.
     */
    fun copyWithModules(modules: ModulesBo): CoverBo =
        copy(modules = modules)

}
