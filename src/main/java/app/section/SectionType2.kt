package app.section

/**
 * Template of a module in a feed, matched by [value] against the template the backend sends.
 *
 * The order follows FeedMapper.mapSection's branches, which switch on the ordinal: each value
 * sits at the ordinal of the branch that builds its module (branch 8 switches again on the
 * listing's template: 4, 5 and 24). Values at ordinals with no branch are built elsewhere
 * (header, ads, keep listening) or map to an empty module.
 */
enum class SectionType2(val value: String) {
    Header("header"),
    ProgramHeader("program_header"),
    FeaturedPodcast("featured_podcast"),
    FeaturedProgramsBanner("featured_programs_banner"),
    EpisodeList("episode_list"),
    HorizontalAudioList("horizontal_audio_list"),
    SliderPodcasts("slider_podcasts"),
    SliderPrograms("slider_programs"),
    ModuleListing("module_listing"),
    MegaBanner("mega_banner"),
    RobaAdBanner("roba_ad_banner"),
    FooterBanner("footer_banner"),
    FeaturedCategories("featured_categories"),
    ImageBanner("image_banner"),
    Ranking("ranking"),
    KeepListeningAudioList("keep_listening_audio_list"),
    TripletsSlider("board/home/triplets-slider"),
    Rankings("rankings"),
    CompleteHoursList("hora_completa"),
    MonologueList("monologue_list"),
    Embed("embed"),
    OnAirBanner("on_air_banner"),
    FullWidthMonologue("full_width_monologue"),
    Html("html"),
    DetailAudioList("detail_audio_list"),
    Listings("listings"),
    ProgramListing("program_listing"),
    FeaturedPodcastManual("featured_podcast_manual"),
    DetailMonologue("detail_monologue"),
    CarouselEpisodesAuthor("carousel_episodes_author"),
    CarouselStories("carousel_stories"),
    DisconnectionsList("disconnections_list"),
    HorizontalStationList("horizontal_station_list"),
    SliderPodcastsDisconnections("slider_podcasts_disconnections"),
    VerticalVideoCarousel("vertical_video_carousel"),
    Unknown("unknown")
}
