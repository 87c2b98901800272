package app.ui.featured

import app.module.ModuleVo
import app.module.SubModuleVo

/** The programs a featured module shows in its pager: its sub-modules. */
val ModuleVo.programs: List<SubModuleVo>
    get() = subModules
