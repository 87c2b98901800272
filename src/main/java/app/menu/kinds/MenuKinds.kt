package app.menu.kinds

/** What a menu entry opens; a server entry's kind is matched to these names ignoring case. */
enum class MenuKinds {
    CONTINUE_LISTENING,
    SCHEDULE,
    LOCAL_STATIONS,
    NEWS,
    RELIGION_NEWS,
    TV_NEWS,
    SETTINGS,
    DOWNLOADS,
    FOLLOW_US,
    OTHER_APPS,
    LEGAL,
}
