package app.section

/**
 * Template of a module in a feed, matched by [value] against the template the backend sends.
 */
enum class SectionType2(val value: String) {
    Header("header"),
    HorizontalAudioList("horizontal_audio_list"),
    HorizontalStationList("horizontal_station_list"),
    DetailAudioList("detail_audio_list"),
    DetailMonologue("detail_monologue"),
    FullWidthMonologue("full_width_monologue"),
    FeaturedProgramsBanner("featured_programs_banner"),
    DisconnectionsList("disconnections_list"),
    ImageBanner("image_banner"),
    MegaBanner("mega_banner"),
    RobaAdBanner("roba_ad_banner"),
    FooterBanner("footer_banner"),
    KeepListeningAudioList("keep_listening_audio_list"),
    Unknown("unknown")
}
