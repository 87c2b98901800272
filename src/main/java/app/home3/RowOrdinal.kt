package app.home3

import app.section.SectionType2
import app.section.SectionType2.*

/**
 * The number ModuleListItem's rows are keyed by for each template: the compiled dispatch's ordinal
 * of the template, which is not SectionType2's own order (that one follows FeedMapper's branches).
 * Templates FeedMapper builds and no row is named for take the titled list (28), slider programs
 * the show list (24), single monologues the featured item (2); -1 draws nothing.
 */
val SectionType2.rowOrdinal: Int
    get() = when (this) {
        Header -> 1
        FeaturedPodcast, FullWidthMonologue, DetailMonologue -> 2
        FeaturedProgramsBanner -> 3
        HorizontalAudioList -> 7
        SliderPrograms -> 24
        EpisodeList, SliderPodcasts, TripletsSlider, Rankings, CompleteHoursList, MonologueList,
        DetailAudioList, CarouselStories, CarouselEpisodesAuthor -> 28
        FeaturedCategories -> 15
        Html -> 16
        HorizontalStationList -> 18
        DisconnectionsList -> 20
        OnAirBanner -> 21
        ImageBanner -> 23
        MegaBanner -> 25
        RobaAdBanner -> 26
        FooterBanner -> 27
        KeepListeningAudioList -> 32
        VerticalVideoCarousel -> 34
        Unknown -> 36
        else -> -1
    }
