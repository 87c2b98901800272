package navigation

/** What the drawer shows: [selected] is the highlighted entry, or null for none. */
data class DrawerContentState(val selected: Screen?)
