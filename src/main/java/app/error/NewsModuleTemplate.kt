package app.error

import app.section.SectionType2

/** The template of a news page module: the feed's module templates. */
typealias NewsModuleTemplate = SectionType2
