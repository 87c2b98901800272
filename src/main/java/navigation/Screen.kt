package navigation

/** An entry of the navigation drawer; the drawer draws each one's icon and label. */
enum class Screen {
    HOME, RACE, PODCAST, TDJ, BRARILIO, RESULTS, OBTA_ZA, FENDENIX_MOTEL, BELDA_NOR, DJS, DRATE_VEX,
    MATEO_Y_ANDRES, INTERVIEWS, STATIONS, SETTINGS
}
