package app.viewmodel

import app.module.ModuleVo

/** One section of a page as the section screen draws it: its title and its modules. */
class SectionHolder(val title: String, val modules: List<ModuleVo>)
