/*
 * Bundles a cover's template, modules, station streamings, content models and emisiones; none have
 * defaults, so each must be passed, and only header may be null.
 */
package app.module

import app.model2.StationVo
import app.programming.EmisionBo
import app.section.SectionType2

data class CoverVo(
    val template: SectionType2,
    val modules: ModulesVo,
    val stationStreamings: ArrayList<StationVo>,
    val contentModels: ContentModelsVo,
    val emisiones: List<EmisionBo>,
    val header: HeaderVo?,
)
