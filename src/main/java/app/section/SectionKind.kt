package app.section

import app.menu.kinds.MenuKinds

/** The kinds of the menu's entries, under the name the menu's fetch matches them by. */
typealias SectionKind = MenuKinds
