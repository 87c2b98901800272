package app.section

/**
 * Kind of a piece of content or section, matched by [value] (also read as [key]) against the
 * type or template the backend sends. Declaration order matters: navigateToContent picks the
 * destination by ordinal (0, 4, 5 program; 1 section; 3, 6 episode).
 */
enum class SectionType(val value: String) {
    Program("program"),
    Section("section"),
    Unknown("unknown"),
    Episode("episode"),
    CompleteHours("hora_completa"),
    Bulletin("noticia"),
    Monologue("monologue"),
    Podcast("podcast"),
    PodcastSpecials("podcast_specials"),
    PodcastMinis("podcast_minis"),
    PodcastFeatureds("podcast_featureds"),
    ShowSpecials("show_specials"),
    Minis("minis"),
    Mediums("mediums"),
    HoursURL("hours_url"),
    HoursSeries("hours_series"),
    GTS("gts"),
    Undefined("undefined"),
    OnDemand("on_demand"),
    Video("video"),
    Header("header"),
    FeaturedProgramsBanner("featured_programs_banner"),
    HORIZONTAL("horizontal"),
    PROGRAM("programa"),
    RAMAZAN("ramazan"),
    CONTENT("content"),
    MONO("mono"),
    NEWS("news");

    val key: String get() = value

    companion object {
        fun all(): List<SectionType> = entries
    }
}
